// Stand-in for Kotlin's compiled property reference base (kotlin.jvm.internal.PropertyReference1):
// a reference such as Type::property, called with the receiver to read the property.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class PropertyRef implements Function1 {
}
