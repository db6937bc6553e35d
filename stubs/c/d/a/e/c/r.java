// Stand-in for libGDX's ShaderProgram: nothing is compiled on the GPU, so it always reports success.
package c.d.a.e.c;

public class r {
    public r(String vertexShader, String fragmentShader) {
    }

    public boolean s() {
        return true;
    }

    public String q() {
        return "";
    }
}
