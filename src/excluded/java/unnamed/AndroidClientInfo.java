/*
 * Holds a fixed set of Android device and build attributes, from sdkVersion and model through
 * locale, country, mccMnc and applicationBuild, set once by the constructor. equals, hashCode and
 * toString all read the same twelve fields in the same order. A field added to one of them must be
 * added to the other two so that equal objects still hash alike.
 */
package unnamed;

public final class AndroidClientInfo extends BaseClientInfo {
  public final Integer sdkVersion;
  public final String model;
  public final String hardware;
  public final String device;
  public final String product;
  public final String osBuild;
  public final String manufacturer;
  public final String fingerprint;
  public final String locale;
  public final String country;
  public final String mccMnc;
  public final String applicationBuild;

  public AndroidClientInfo(
      Integer sdkVersion,
      String model,
      String hardware,
      String device,
      String product,
      String osBuild,
      String manufacturer,
      String fingerprint,
      String locale,
      String country,
      String mccMnc,
      String applicationBuild) {
    this.sdkVersion = sdkVersion;
    this.model = model;
    this.hardware = hardware;
    this.device = device;
    this.product = product;
    this.osBuild = osBuild;
    this.manufacturer = manufacturer;
    this.fingerprint = fingerprint;
    this.locale = locale;
    this.country = country;
    this.mccMnc = mccMnc;
    this.applicationBuild = applicationBuild;
  }

  @Override
  public String toString() {
    // Builds the text field by field. The last value, applicationBuild, and the closing brace are
    // passed to StringHelper.appendTail instead of being appended inline.
    return StringHelper.appendTail(new StringBuilder("AndroidClientInfo{sdkVersion=").append(sdkVersion)
        .append(", model=").append(model)
        .append(", hardware=").append(hardware)
        .append(", device=").append(device)
        .append(", product=").append(product)
        .append(", osBuild=").append(osBuild)
        .append(", manufacturer=").append(manufacturer)
        .append(", fingerprint=").append(fingerprint)
        .append(", locale=").append(locale)
        .append(", country=").append(country)
        .append(", mccMnc=").append(mccMnc)
        .append(", applicationBuild="), applicationBuild, "}");
  }

  @Override
  public boolean equals(Object o) {
    // The same reference counts as equal without comparing any fields.
    if (o == this) {
      return true;
    }
    if (o instanceof BaseClientInfo) {
      AndroidClientInfo that = (AndroidClientInfo) o;
      // Calls equals on each of this object's fields in turn, so every field here must be non-null
      // or the comparison throws NullPointerException.
      return (this.sdkVersion.equals(that.sdkVersion))
          && (this.model.equals(that.model))
          && (this.hardware.equals(that.hardware))
          && (this.device.equals(that.device))
          && (this.product.equals(that.product))
          && (this.osBuild.equals(that.osBuild))
          && (this.manufacturer.equals(that.manufacturer))
          && (this.fingerprint.equals(that.fingerprint))
          && (this.locale.equals(that.locale))
          && (this.country.equals(that.country))
          && (this.mccMnc.equals(that.mccMnc))
          && (this.applicationBuild.equals(that.applicationBuild));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in that
    // field's hash; int overflow simply wraps. With sdkVersion 30, the first step gives 1 *
    // 1000003 = 1000003, then 1000003 ^ 30 = 1000029 before the model step.
    int h = 1;
    h *= 1000003;
    h ^= sdkVersion.hashCode();
    h *= 1000003;
    h ^= model.hashCode();
    h *= 1000003;
    h ^= hardware.hashCode();
    h *= 1000003;
    h ^= device.hashCode();
    h *= 1000003;
    h ^= product.hashCode();
    h *= 1000003;
    h ^= osBuild.hashCode();
    h *= 1000003;
    h ^= manufacturer.hashCode();
    h *= 1000003;
    h ^= fingerprint.hashCode();
    h *= 1000003;
    h ^= locale.hashCode();
    h *= 1000003;
    h ^= country.hashCode();
    h *= 1000003;
    h ^= mccMnc.hashCode();
    h *= 1000003;
    h ^= applicationBuild.hashCode();
    return h;
  }
}
