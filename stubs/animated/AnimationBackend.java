// Stand-in for Fresco's AnimationBackend: what an animated drawable draws its frames from.
package animated;

public interface AnimationBackend extends AnimationInformation {
}
