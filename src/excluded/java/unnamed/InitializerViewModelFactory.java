/*
 * Builds view models from a fixed set of initializers, each pairing a class with a block that
 * makes the model from creation extras. The Class-with-extras create converts the class to a
 * KClass, finds the first initializer for that class and runs its block. The KClass overload hands
 * off to HashHelper, and the plain Class overload always goes to rejectCreate.
 */
package unnamed;

import java.util.Arrays;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;

public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
  public final Initializer[] initializers;

  public InitializerViewModelFactory(Initializer... initializers) {
    this.initializers = initializers;
  }

  @Override
  public ViewModel create(Class modelClass, MapBase extras) {
    KClassHolder modelClassKClass = ClassReferences.toKClass(modelClass);
    Initializer[] copy = Arrays.copyOf(initializers, initializers.length);
    int count = copy.length;
    int index = 0;

    Initializer initializer;
    while (true) {
      if (index >= count) {
        initializer = null;
        break;
      }

      initializer = copy[index];
      // The first match ends the search: if its block returns null, later initializers for the
      // same class are not tried and failWithPrefix is called with the class name.
      if (initializer.clazz.equals(modelClassKClass)) {
        break;
      }

      ++index;
    }

    ViewModel model = null;
    if (initializer != null) {
      model = (ViewModel) initializer.block.invoke(extras);
    }

    if (model != null) {
      return model;
    }
    Failures.failWithPrefix(modelClassKClass.getName(), "No initializer set for given class ");
    return null;
  }

  @Override
  public ViewModel create(Class modelClass) {
    HashHelper.rejectCreate(modelClass);
    // rejectCreate does not return normally
    throw null;
  }

  @Override
  public ViewModel create(KClass modelClass, MapBase extras) {
    return HashHelper.createWithDefaults(this, modelClass, extras);
  }
}
