/*
 * Marker interface with no methods, implemented by GiftAnimationHolder.
 */
package gift.overlay.anim;

public interface GiftAnimCallback {
}
