/*
 * Represents a generic type: a raw type applied to type arguments, with an optional owner type.
 * The constructor checks the owner against the raw class, then stores canonical forms of the
 * owner, the raw type and each argument via TypeUtils. equals defers to TypeComparisons so it can
 * match any ParameterizedType, and hashCode mixes the same three parts.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Set;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // Owner rules apply only when the raw type is a Class: a nested class needs an owner whose
        // raw type is exactly its enclosing class, and a top-level class needs a null owner.
        if (rawType instanceof Class) {
            Class<?> enclosingClass = ((Class) rawType).getEnclosingClass();
            if (ownerType != null) {
                if (enclosingClass == null || TypeComparisons.rawTypeOf(ownerType) != enclosingClass) {
                    ArgumentChecks.throwIllegalArgument("unexpected owner type for ", rawType, ": ", ownerType);
                    throw null;
                }
            } else if (enclosingClass != null) {
                Failures.raise("unexpected owner type for ", rawType, ": null");
                throw null;
            }
        }
        this.ownerType = ownerType == null ? null : TypeUtils.canonicalize(ownerType);
        this.rawType = TypeUtils.canonicalize(rawType);
        // Works on a clone, so later changes to the caller's array do not reach this object.
        Type[] arguments = (Type[]) typeArguments.clone();
        this.typeArguments = arguments;
        for (int i = 0; i < arguments.length; i++) {
            // rejects null type arguments
            arguments[i].getClass();
            // Each argument is checked, then replaced in place by its canonical form, which equals
            // and hashCode later see.
            TypeUtils.checkTypeArgument(this.typeArguments[i]);
            Type[] args = this.typeArguments;
            args[i] = TypeUtils.canonicalize(args[i]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && TypeComparisons.equal(this, (ParameterizedType) obj);
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        // Returns a copy so callers cannot alter the stored arguments.
        return (Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // XORs the argument, raw and owner hashes, using 0 for a null owner.
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Set set = TypeUtils.sharedSet;
        Type type = this.ownerType;
        return hashCode ^ (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Type[] arguments = this.typeArguments;
        // Reserves about 30 characters per type, e.g. 90 for two arguments.
        StringBuilder sb = new StringBuilder((arguments.length + 1) * 30);
        sb.append(TypeUtils.typeToString(this.rawType));
        // With no arguments only the raw type is printed, with no angle brackets; otherwise the
        // arguments are comma-separated, as in Raw<A, B>.
        if (arguments.length == 0) {
            return sb.toString();
        }
        sb.append("<");
        sb.append(TypeUtils.typeToString(arguments[0]));
        for (int i = 1; i < arguments.length; i++) {
            sb.append(", ");
            sb.append(TypeUtils.typeToString(arguments[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
