// Stand-in for a library's effect handle.
package effects;

public class EffectHandle {
}
