// Stands in for the payment-security SDK's own RPC code (its gateway client), which the app never held: marks an operation
// that is sent with the flag on.
package bio.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RpcFlag {
}
