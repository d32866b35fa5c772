// Stand-in for the Kotlin coroutine library's channel buffer overflow policy.
package x6;

public enum f_2 {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
