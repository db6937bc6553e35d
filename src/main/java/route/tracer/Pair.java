/*
 * Holds two public, mutable values of independent types.
 */
package route.tracer;

public class Pair<X, Y> {

    public X first;

    public Y second;

    public Pair(X first, Y second){

        this.first = first;

        this.second = second;

    }

}
