/*
 * Reads one reflected field's value during deserialization. parseField finds an adapter for the
 * field, re-resolving the field type when the owner type is parameterized, reads the value, then
 * hands the field to the context's last frame, puts the value in an extras map, or sets it on the
 * object. The adapter is cached in valueAdapter, which resolveAdapter also fills.
 */
package ads.mediation;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public class ReflectiveField extends BoundField {
  /**
   * Filled on first use; replaced on each parse whose owner type is parameterized.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public TypeAdapter valueAdapter;

  public ReflectiveField(AdapterProvider adapter, Class<?> raw, TypeToken fieldTypeToken) {
    super(raw, fieldTypeToken, 2);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void parseField(
      ReadContext ctx, Object object, Type type, Map<String, Object> extras)
      {
    // First use resolves the adapter from the declared field class and type.
    if (valueAdapter == null) {
      valueAdapter = ctx.provider.adapterFor(fieldToken.fieldClass, fieldToken.fieldType);
    }

    Type fieldType = fieldToken.fieldType;
    // With a parameterized owner, the owner type is recorded on the current context, the field
    // type is resolved against that owner, and a fresh adapter is looked up, overwriting the
    // cached one.
    if (type instanceof ParameterizedType) {
      if (ctx.context != null) {
        ctx.context.type = type;
      }
      fieldType = TypeToken.resolveFieldType(raw, type, fieldType);
      valueAdapter = ctx.provider.adapterForType(fieldType);
    }
    // When both types are parameterized, the field's type arguments are matched against the owner
    // class's type parameters and actual arguments; if substituteArguments returns true, a new
    // parameterized type is built from that same argument array with the original owner and raw
    // type.
    if (fieldType instanceof ParameterizedType
        && type instanceof ParameterizedType) {
      ParameterizedType firstArgument = (ParameterizedType) fieldType;
      ParameterizedType superType = (ParameterizedType) type;
      Type[] firstTypeVariables = firstArgument.getActualTypeArguments();
      Type rawType = superType.getRawType();
      if (rawType instanceof Class) {
        Type[] arguments = ((Class) rawType).getTypeParameters();
        Type[] types = superType.getActualTypeArguments();
        if (TypeUtils.substituteArguments(firstTypeVariables, arguments, types)) {
          fieldType = new ParameterizedTypeImpl(
              firstTypeVariables, firstArgument.getOwnerType(), firstArgument.getRawType()
          );
        }
      }
    }

    Object value;
    String name = fieldToken.format;
    // A field format is passed only to adapters that accept one; all others read without it.
    if (name != null && valueAdapter instanceof NamedTypeAdapter) {
      value = ((NamedTypeAdapter) valueAdapter).readFormatted(ctx, fieldType, fieldToken.name, name);
    } else {
      value = valueAdapter.read(ctx, fieldType, fieldToken.name);
    }
    // Status 1 leaves the value unset: this field and the context are stored on the last frame,
    // and the status is reset to 0 so the next field starts clean.
    if (ctx.resolveStatus == 1) {
      ReadContext.FrameBuilder frameBuilder = ctx.getLastFrame();
      frameBuilder.field = this;
      frameBuilder.context = ctx.context;
      ctx.resolveStatus = 0;
    } else {
      // Without a target object the value goes into extras under the field name.
      if (object == null) {
        extras.put(fieldToken.name, value);
      } else {
        // null cannot be assigned to these primitive fields
        if (value == null
            && (fieldToken.fieldClass == byte.class || fieldToken.fieldClass == short.class
                    || fieldToken.fieldClass == float.class || fieldToken.fieldClass == double.class)
        ) {
          return;
        }
        setValue(object, value);
      }
    }
  }

  /**
   * Returns the cached adapter, resolving it from the declared field class and type on first use.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public TypeAdapter resolveAdapter(AdapterProvider provider) {
    if (valueAdapter == null) {
      valueAdapter = provider.adapterFor(fieldToken.fieldClass, fieldToken.fieldType);
    }
    return valueAdapter;
  }
}
