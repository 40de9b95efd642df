/*
 * Reads a JSON array into a field of collection or array type. The result is set on the target
 * object, or stored by field name in fieldValues when there is no object yet. The constructor
 * fixes the element type once. read handles the null case, builds a list and wraps element parsing
 * in a parse context. readElements narrows a generic element type against the type being read,
 * resolves and caches an element adapter, then walks the tokens and deserializes each element with
 * its index. Arrays are gathered in a list and copied into a typed array at the end.
 */
package ads.mediation;

import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

// 带泛型参数的Collection及数组字段
public class CollectionTypeAdapter extends BoundField {

    /**
     * True when the declared field class is an array. elementType is then its component class,
     * which read relies on when it casts elementType to Class to allocate the result array.
     */
    public final boolean isArray;
    public final Type    elementType;

    /**
     * Set lazily by readElements the first time no adapter is cached, and reused by later reads of
     * this field.
     */
    public TypeAdapter elementAdapter;

    public CollectionTypeAdapter(AdapterProvider beanContext, Class<?> clazz, TypeToken type) {
        super(clazz, type, 14);

        Type fieldType = type.fieldType;

        Class<?> arrayClass = type.fieldClass;
        if (arrayClass.isArray()) {
            elementType = arrayClass.getComponentType();
            isArray = true;
        } else {
            // For collections the item type comes from the generic field type. It may be a type
            // variable or a parameterized type, which readElements resolves on each call.
            elementType = TypeUtils.getCollectionItemType(fieldType);
            isArray = false;
        }
    }

    @Override
    public void read(ReadContext parser, Object object, Type type, Map<String, Object> fieldValues) {
        final JsonLexer lexer = parser.lexer;

        final int token = lexer.token();

        // null 或空字符串时字段置为null
        if (token == 8 || (token == 4 && lexer.stringVal().length() == 0)) {
            // With no target object, the null is recorded under the field name in fieldValues
            // instead of being written to a field.
            if (object == null) {
                fieldValues.put(fieldInfo.name, null);
            } else {
                setValue(object, null);
            }
            lexer.nextToken();
            return;
        }

        Object value;
        List list;
        TypedJsonArray array = null;
        if (isArray){
            list   = array = new TypedJsonArray();
            value  = list;
            array.setComponentType(elementType);
        } else {
            list  = new ArrayList();
            value = list;
        }

        final ParseContext context = parser.context;
        // Elements are parsed under a context for this field, and the context saved before the
        // push is restored right after they are read.
        parser.pushContext(context, object, fieldInfo.name);

        readElements(parser, type, list);

        parser.popContext(context);

        if (isArray){
            // Copies the list into an array whose runtime class matches elementType; for example,
            // three parsed Integers for an Integer[] field give a new Integer[3]. The
            // TypedJsonArray keeps a link to this array.
            value = list.toArray((Object[]) Array.newInstance((Class) elementType, list.size()));
            array.setRelatedArray(value);
        }

        if (object == null) {
            fieldValues.put(fieldInfo.name, value);
        } else {
            setValue(object, value);
        }
    }

    public final void readElements(ReadContext parser, Type type, Collection collection) {
        Type    itemType       = elementType;
        TypeAdapter itemAdapter = elementAdapter;
        // A type-variable element is resolved by name against the parameters of the read type's
        // raw class. For example, a field List<T> read as Box<String> matches T at index 0 of Box,
        // so itemType becomes String. Because that differs from T, a new adapter is looked up for
        // it.
        if (type instanceof ParameterizedType) {
            if (itemType instanceof TypeVariable) {
                TypeVariable    itemTypeVariable = (TypeVariable) itemType;
                ParameterizedType parameterizedType = (ParameterizedType) type;
                Class<?>          rawType           = null;

                if (parameterizedType.getRawType() instanceof Class) {
                    rawType = (Class<?>) parameterizedType.getRawType();
                }

                int paramIndex;
                if (rawType == null) {
                    paramIndex = -1;
                } else {
                    int size = rawType.getTypeParameters().length;
                    paramIndex = -1;
                    for (int i = 0; i < size; ++i) {
                        TypeVariable variable = rawType.getTypeParameters()[i];

                        if (variable.getName().equals(itemTypeVariable.getName())) {
                            paramIndex = i;
                            break;
                        }
                    }
                }

                if (paramIndex != -1) {
                    itemType = parameterizedType.getActualTypeArguments()[paramIndex];
                    if (!itemType.equals(elementType)) {
                        itemAdapter = parser.config.getAdapter(itemType);
                    }
                }
            } else if (itemType instanceof ParameterizedType) {
                // A one-argument generic element whose argument is a type variable is rebuilt with
                // the matching actual argument, so List<T> read as Box<Integer> becomes
                // List<Integer>. The adapter is not replaced here, so a cached one stays in use.
                ParameterizedType itemParamType = (ParameterizedType) itemType;
                Type[]            arguments     = itemParamType.getActualTypeArguments();
                if (arguments.length == 1) {
                    if (arguments[0] instanceof TypeVariable) {
                        TypeVariable    typeVariable      = (TypeVariable) arguments[0];
                        ParameterizedType parameterizedType = (ParameterizedType) type;
                        Class<?>          rawType           = null;
                        if (parameterizedType.getRawType() instanceof Class) {
                            rawType = (Class<?>) parameterizedType.getRawType();
                        }

                        int paramIndex;
                        if (rawType == null) {
                            paramIndex = -1;
                        } else {
                            int size = rawType.getTypeParameters().length;
                            paramIndex = -1;
                            for (int i = 0; i < size; ++i) {
                                TypeVariable variable = rawType.getTypeParameters()[i];

                                if (variable.getName().equals(typeVariable.getName())) {
                                    paramIndex = i;
                                    break;
                                }
                            }
                        }

                        if (paramIndex != -1) {
                            Type actualType = parameterizedType.getActualTypeArguments()[paramIndex];
                            arguments[0] = actualType;
                            ParameterizedTypeImpl paramType = new ParameterizedTypeImpl(
                                    arguments,
                                    itemParamType.getOwnerType(),
                                    itemParamType.getRawType());
                            itemType = paramType;
                        }
                    }
                }
            }
        } else if (itemType instanceof TypeVariable) {
            // When the read type is a raw class, a type-variable element falls back to that
            // variable's single bound; for example, T extends Number gives Number. With several
            // bounds it stays a TypeVariable.
            if (type instanceof Class<?>) {
                Class<?>     classType        = (Class<?>) type;
                TypeVariable typeVariable     = (TypeVariable) itemType;
                TypeVariable[] typeParameters = classType.getTypeParameters();
                int size = classType.getTypeParameters().length;
                for (int i = 0; i < size; ++i) {
                    TypeVariable itemTypeVariable = classType.getTypeParameters()[i];

                    if (itemTypeVariable.getName().equals(typeVariable.getName())) {
                        Type[] bounds = itemTypeVariable.getBounds();
                        if (bounds.length == 1) {
                            itemType = bounds[0];
                        }
                        break;
                    }
                }
            }
        }

        final JsonLexer lexer = parser.lexer;

        // Caches the looked-up adapter only when none was cached yet. An adapter found in the
        // first branch above is used for this call only.
        if (itemAdapter == null) {
            itemAdapter = parser.config
                    .getAdapter(itemType);
            this.elementAdapter = itemAdapter;
        }

        // Tokens set by hand below: 14 after '[', 12 after '{', 15 after ']' and 16 after ','.
        int token = lexer.token;
        if (token == 14) {
            // '[': 逐个读取元素直到 ']'
            int index = 0;
            char ch = lexer.ch;
            if (ch == '[') {
                int pos = lexer.bp + 1;
                lexer.bp = pos;
                lexer.ch = pos >= lexer.len ? '\u001a' : lexer.text.charAt(pos);
                lexer.token = 14;
            } else if (ch == '{') {
                int pos = lexer.bp + 1;
                lexer.bp = pos;
                lexer.ch = pos >= lexer.len ? '\u001a' : lexer.text.charAt(pos);
                lexer.token = 12;
            } else if (ch == '"') {
                lexer.scanString();
            } else if (ch == ']') {
                int pos = lexer.bp + 1;
                lexer.bp = pos;
                lexer.ch = pos >= lexer.len ? '\u001a' : lexer.text.charAt(pos);
                lexer.token = 15;
            } else {
                lexer.nextToken();
            }
            while (true) {
                int current = lexer.token;
                // Extra commas are skipped, so [1,,2] yields two elements with indexes 0 and 1.
                if (current == 16) {
                    lexer.nextToken();
                    continue;
                }
                if (current == 15) {
                    // On ']', a ',' that follows directly is consumed here and left as token 16
                    // for the enclosing reader; otherwise nextToken moves past the ']'.
                    if (lexer.ch == ',') {
                        int pos = lexer.bp + 1;
                        lexer.bp = pos;
                        lexer.ch = pos < lexer.len ? lexer.text.charAt(pos) : '\u001a';
                        lexer.token = 16;
                    } else {
                        lexer.nextToken();
                    }
                    return;
                }
                // Each element gets its zero-based index. When the parser's resolveStatus is 1
                // afterwards, checkListResolve runs on the collection.
                collection.add(itemAdapter.deserialize(parser, itemType, index));
                if (parser.resolveStatus == 1) {
                    parser.checkListResolve(collection);
                }
                // After an element, a comma triggers the same one-character look-ahead used after
                // '[' to place the lexer on the next element.
                if (lexer.token == 16) {
                    char next = lexer.ch;
                    if (next == '[') {
                        int pos = lexer.bp + 1;
                        lexer.bp = pos;
                        lexer.ch = pos >= lexer.len ? '\u001a' : lexer.text.charAt(pos);
                        lexer.token = 14;
                    } else if (next == '{') {
                        int pos = lexer.bp + 1;
                        lexer.bp = pos;
                        lexer.ch = pos >= lexer.len ? '\u001a' : lexer.text.charAt(pos);
                        lexer.token = 12;
                    } else if (next == '"') {
                        lexer.scanString();
                    } else {
                        lexer.nextToken();
                    }
                }
                index++;
            }
        } else if (token == 12) {
            // '{': 单个对象作为唯一元素
            collection.add(itemAdapter.deserialize(parser, itemType, 0));
        } else {
            // Any starting token other than 14 or 12 fails, and the message names the token and,
            // when known, the type being read.
            String error = "exepct '[', but " + JsonTokens.name(lexer.token);
            if (type != null) {
                error += ", type : " + type;
            }
            throw new JsonParseException(error);
        }
    }
}
