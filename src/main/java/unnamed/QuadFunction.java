package unnamed;

import kotlin.Function;

/**
 * Four-argument function type. Arguments and result are untyped, so callers must cast.
 */
public interface QuadFunction extends Function {
    /**
     * Applies this function to the given arguments.
     *
     * @param first the first function argument
     * @param second the second function argument
     * @param third the third function argument
     * @param fourth the fourth function argument
     * @return the function result
     */
    Object invoke(Object first, Object second, Object third, Object fourth);
}
