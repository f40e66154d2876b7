// Stand-in for the app's backend: an error reply {"code":code,"msg":msg}.
package backend;

public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
