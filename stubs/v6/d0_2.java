// Stand-in for the game engine's empty application adapter base class.
package v6;

public abstract class d0_2 {
}
