/*
 * Converts colors between packed ARGB integers and CAM16 appearance values, and stores the result
 * as an immutable set of hue, chroma, lightness and the derived J*, a*, b* coordinates. fromArgb
 * linearizes each sRGB channel through ThemeColors and maps it to XYZ and then to CAM16 RGB with
 * ThemeColors matrices. It then adapts and compresses the channels under
 * ColorViewingConditions.DEFAULT and reads hue, lightness and chroma off the opponent values.
 * fromJch skips that chain and derives only the starred coordinates from J, C and h. toArgb runs
 * the forward steps in reverse under whatever viewing conditions it is given and hands the XYZ
 * result to XyzColorConverter.
 */
package unnamed;

import android.graphics.Color;

/**
 * Represents a CAM16 color, which is a way to measure the perceived lightness and color of colors.
 * It can be created from an ARGB integer representation of a color, or from JCH (lightness, chroma,
 * hue) values.
 */
public final class Cam16Color {

    /**
     * Hue angle in degrees; fromArgb wraps it into [0, 360), while fromJch stores the caller's h
     * unchanged.
     */
    public final float hue;

    public final float chroma;

    public final float lightness;

    /**
     * jstar, aStar and bStar are Cartesian coordinates derived from J and M: jstar compresses
     * lightness, and aStar and bStar place the log-compressed colorfulness at the hue angle.
     */
    public final float jstar;

    public final float aStar;

    public final float bStar;

    /**
     * Stores the values without checks, so the starred fields agree with hue, chroma and lightness
     * only when the instance comes from fromArgb or fromJch.
     */
    public Cam16Color(float hue, float chroma, float lightness, float jstar, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jstar = jstar;
        this.aStar = aStar;
        this.bStar = bStar;
    }



    /**
     * CAM16 color from an ARGB integer. ex: 0xFF42A5F5 is a light blue color. The alpha channel
     * is ignored.
     */
    public static Cam16Color fromArgb(int argb) {
        ColorViewingConditions viewingConditions = ColorViewingConditions.DEFAULT;
        // Alpha is never read; only the three 8-bit channels feed the linearization.
        float redL = ThemeColors.linearized(Color.red(argb));
        float greenL = ThemeColors.linearized(Color.green(argb));
        float blueL = ThemeColors.linearized(Color.blue(argb));
        float[][] srgbToXyz = ThemeColors.SRGB_TO_XYZ;
        float x = srgbToXyz[0][0] * redL + srgbToXyz[0][1] * greenL + srgbToXyz[0][2] * blueL;
        float y = srgbToXyz[1][0] * redL + srgbToXyz[1][1] * greenL + srgbToXyz[1][2] * blueL;
        float z = srgbToXyz[2][0] * redL + srgbToXyz[2][1] * greenL + srgbToXyz[2][2] * blueL;
        float[][] xyzToCam16Rgb = ThemeColors.XYZ_TO_CAM16RGB;
        float rC = xyzToCam16Rgb[0][0] * x + xyzToCam16Rgb[0][1] * y + xyzToCam16Rgb[0][2] * z;
        float gC = xyzToCam16Rgb[1][0] * x + xyzToCam16Rgb[1][1] * y + xyzToCam16Rgb[1][2] * z;
        float bC = xyzToCam16Rgb[2][0] * x + xyzToCam16Rgb[2][1] * y + xyzToCam16Rgb[2][2] * z;
        // Scales each CAM16 channel by the per-channel factors held in the viewing conditions
        // before compression.
        float rD = viewingConditions.rgbD[0] * rC;
        float gD = viewingConditions.rgbD[1] * gC;
        float bD = viewingConditions.rgbD[2] * bC;
        // The power is taken on the magnitude and the sign is put back on the next lines, so a
        // negative channel stays negative instead of producing NaN from a fractional power.
        float rAF = (float) Math.pow(viewingConditions.fl * Math.abs(rD) / 100.0, 0.42);
        float gAF = (float) Math.pow(viewingConditions.fl * Math.abs(gD) / 100.0, 0.42);
        float bAF = (float) Math.pow(viewingConditions.fl * Math.abs(bD) / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        // a and b are the opponent axes that define hue; u and p2 are weighted sums used for
        // chroma and for the achromatic signal behind lightness.
        float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0F;
        float b = (float) (rA + gA - 2.0 * bA) / 9.0F;
        float u = (20.0F * rA + 20.0F * gA + 21.0F * bA) / 20.0F;
        float p2 = (40.0F * rA + 20.0F * gA + bA) / 20.0F;
        float atanDegrees = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        float hue;
        // atan2 returns values from -180 to 180 degrees, so a result of -30 becomes a hue of 330.
        if (atanDegrees < 0) {
            hue = atanDegrees + 360.0F;
        } else if (atanDegrees >= 360) {
            hue = atanDegrees - 360.0F;
        } else {
            hue = atanDegrees;
        }
        float hueRadians = hue * 3.1415927F / 180.0F;
        float ac = p2 * viewingConditions.nbb;
        float j = (float) Math.pow(ac / viewingConditions.aw, viewingConditions.z * viewingConditions.surroundFactor) * 100.0F;
        Math.sqrt(j / 100.0F);
        // Hues below 20.14 are shifted up by 360 only for the eccentricity term, e.g. hue 10 is
        // evaluated at 370 while the stored hue stays 10.
        float huePrime = (float) (hue < 20.14 ? hue + 360 : hue);
        float eHue = 0.25F * (float) (Math.cos(huePrime * 3.141592653589793 / 180.0 + 2.0) + 3.8);
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float t = p1 * (float) Math.sqrt(a * a + b * b) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73)
                * (float) Math.pow(t, 0.9);
        // Chroma scales with the square root of J/100, so a color with zero lightness gets zero
        // chroma.
        float c = alpha * (float) Math.sqrt(j / 100.0);
        float m = c * viewingConditions.flRoot;
        Math.sqrt((alpha * viewingConditions.surroundFactor) / (viewingConditions.aw + 4.0F));
        // Example: j = 50 gives jstar = 85 / 1.35, about 62.96.
        float jstar = 1.7F * j / (1.0F + 0.007F * j);
        // M = 0 gives log(1) = 0, so a gray color ends with aStar = bStar = 0.
        float mstar = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, c, j, jstar, astar, bstar);
    }


    /**
     * Create a CAM16 color from CAM16 lightness (J), chroma (C), and hue (h) values.
     * Uses the default viewing conditions.
     */
    public static Cam16Color fromJch(float j, float c, float h) {
        ColorViewingConditions viewingConditions = ColorViewingConditions.DEFAULT;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlus4 = viewingConditions.aw + 4.0F;
        // Colorfulness comes straight from the chroma argument and flRoot, so the starred values
        // still depend on DEFAULT even though no ARGB value is involved.
        float m = viewingConditions.flRoot * c;
        Math.sqrt(c / (float) Math.sqrt(jRatio) * viewingConditions.surroundFactor / awPlus4);
        float jstar = 1.7F * j / (1.0F + 0.007F * j);
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        float hueRadians = h * 3.1415927F / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(h, c, j, jstar, astar, bstar);
    }


    /** Returns the ARGB representation of this color under the given viewing conditions. */
    public int toArgb(ColorViewingConditions viewingConditions) {
        // Zero lightness or chroma gives t = 0, hence alpha = 0 and gamma = 0 below, so a and b
        // are both zero and the color is rebuilt as achromatic; the guard also avoids dividing by
        // sqrt(0).
        float t =
                (lightness == 0.0 || chroma == 0.0)
                        ? 0.0F
                        : chroma / (float) Math.sqrt(lightness / 100.0);
        // Undoes the forward chroma formula: alpha is recovered from t by dividing out the same
        // viewing-condition factor and raising to 1/0.9.
        float alpha = (float) Math.pow(t / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73),
                                1.0 / 0.9);
        float h = hue * 3.1415927F / 180.0F;
        float eHue = 0.25F * (float) (Math.cos(h + 2.0) + 3.8);
        // Inverts the forward lightness power to recover the achromatic signal from J.
        float ac = viewingConditions.aw *
                (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.surroundFactor / viewingConditions.z);
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float tmp2 = p2 + 0.305F;
        float hSin = (float) Math.sin(h);
        float hCos = (float) Math.cos(h);
        // gamma is the length of (a, b) along the hue direction, solved from the forward chroma
        // relation.
        float gamma = tmp2 * 23.0F * alpha / (alpha * 108.0F * hSin + (11.0F * alpha * hCos + p1 * 23.0F));
        float a = gamma * hCos;
        float b = gamma * hSin;
        // Recovers the three compressed channels from p2, a and b.
        float rC = (460.0F * p2 + 451.0F * a + 288.0F * b) / 1403.0F;
        float gC = (460.0F * p2 - 891.0F * a - 261.0F * b) / 1403.0F;
        float bC = (460.0F * p2 - 220.0F * a - 6300.0F * b) / 1403.0F;
        // Inverts the saturating compression on magnitudes; max(0, ...) keeps the base
        // non-negative, so the fractional power below stays defined even when a channel magnitude
        // exceeds 400.
        float rA = (float) Math.max(0.0, 27.13 * Math.abs(rC) / (400.0 - Math.abs(rC)));
        float gA = (float) Math.max(0.0, 27.13 * Math.abs(gC) / (400.0 - Math.abs(gC)));
        float bA = (float) Math.max(0.0, 27.13 * Math.abs(bC) / (400.0 - Math.abs(bC)));
        float rF = Math.signum(rC) * (100.0F / viewingConditions.fl) * (float) Math.pow(rA, 1.0 / 0.42);
        float gF = Math.signum(gC) * (100.0F / viewingConditions.fl) * (float) Math.pow(gA, 1.0 / 0.42);
        float bF = Math.signum(bC) * (100.0F / viewingConditions.fl) * (float) Math.pow(bA, 1.0 / 0.42);
        // Dividing by rgbD reverses the per-channel adaptation applied in fromArgb.
        float rX = rF / viewingConditions.rgbD[0];
        float gX = gF / viewingConditions.rgbD[1];
        float bX = bF / viewingConditions.rgbD[2];
        float[][] cam16RgbToXyz = ThemeColors.CAM16RGB_TO_XYZ;
        float x = cam16RgbToXyz[0][0] * rX + cam16RgbToXyz[0][1] * gX + cam16RgbToXyz[0][2] * bX;
        float y = cam16RgbToXyz[1][0] * rX + cam16RgbToXyz[1][1] * gX + cam16RgbToXyz[1][2] * bX;
        float z = cam16RgbToXyz[2][0] * rX + cam16RgbToXyz[2][1] * gX + cam16RgbToXyz[2][2] * bX;
        return XyzColorConverter.argbFromXyz(x, y, z);
    }
}
