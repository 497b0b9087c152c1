// Stand-in: descriptive name of j3.a_2 (Kotlin's Function0), for callbacks that take nothing.
package functions;

public interface DoneCallback extends j3.a_2 {
}
