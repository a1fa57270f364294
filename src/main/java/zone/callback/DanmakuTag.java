package zone.callback;

/**
 * This interface declares no members, so implementing it only marks a type.
 */
public interface DanmakuTag {
}
