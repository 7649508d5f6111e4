// Stand-in for RxHttp (package rxhttp), which no registry serves: a generic type built at run time, such as
// BaseResponseBean<LoginData> or List<FilterBean>.
package rxhttp.wrapper.entity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.StringJoiner;

public final class ParameterizedTypeImpl implements ParameterizedType {

    private final Type rawType;
    private final Type[] arguments;

    private ParameterizedTypeImpl(Type rawType, Type[] arguments) {
        this.rawType = rawType;
        this.arguments = arguments;
    }

    public static ParameterizedTypeImpl get(Type rawType, Type... arguments) {
        return new ParameterizedTypeImpl(rawType, arguments);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return arguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", rawType.getTypeName() + "<", ">");
        for (Type argument : arguments) {
            joiner.add(argument.getTypeName());
        }
        return joiner.toString();
    }
}
