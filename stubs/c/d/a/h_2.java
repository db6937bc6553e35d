// Stand-in for libGDX's Input, with its TextInputListener (h_2.b).
package c.d.a;

public interface h_2 {
    /** setInputProcessor */
    void a(InputProcessor processor);

    /** setCatchBackKey */
    void a(boolean catchBack);

    /** getTextInput: asks the user for a text and answers on the render thread. */
    void a(b listener, String title, String text, String hint);

    interface b {
        /** input */
        void a(String text);

        /** canceled */
        void a();
    }
}
