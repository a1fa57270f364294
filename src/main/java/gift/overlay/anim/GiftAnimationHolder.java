/*
 * Empty GiftAnimCallback; the frame listeners accept one but never store it.
 */
package gift.overlay.anim;

public class GiftAnimationHolder implements GiftAnimCallback {
}
