package event;

import java.util.Map;

/**
 * Stand-in for a transport SDK event (renamed by the first commit), which the builder merged into
 * RenameFloat constructs. Nothing builds such an event here.
 */
public final class AutoEvent {
    public AutoEvent(String transportName, Integer code, PayloadEncoding encodedPayload, Long eventMillis,
            Long uptimeMillis, Map<String, String> autoMetadata) {
    }
}
