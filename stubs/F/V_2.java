// Stand-in for CameraX's Config (R8 name V_2): options, each with a priority and a value.
package F;

public interface V_2 {
    /** Hands every option to the visitor. */
    void a(b_2 visitor);

    /** The option's priority. */
    c_2 d(a_2 option);

    /** The option's value; an option the config lacks throws IllegalArgumentException. */
    Object e(a_2 option);

    /** An option, known by its id. */
    final class a_2 {
        public final String id;

        public a_2(String id) {
            this.id = id;
        }
    }

    /** Visits options. */
    interface b_2 {
        void b(a_2 option);
    }

    /** Option priority. */
    enum c_2 {
        ALWAYS_OVERRIDE, REQUIRED, OPTIONAL
    }
}
