package event;

/**
 * Stand-in for the encoding type of a transport SDK event (renamed by the first commit): a slot
 * type of the event builder merged into RenameFloat. Nothing builds such an event here.
 */
public interface PayloadEncoding {
}
