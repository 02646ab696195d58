// Stand-in for datatransport's retries Function; transport-runtime and transport-backend-cct are not on the build's class path.
package retry;

import java.io.IOException;

public interface RetryFunction {
    Object sendRequest(Object input) throws IOException;
}
