// Stand-in for a shrunk Kotlin library object read by the capacity computation (its instance is p.c_2.a).
package p;

public final class f_2 {
}
