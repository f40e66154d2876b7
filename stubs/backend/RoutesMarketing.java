// Stand-in for the app's backend: the paths of the [marketing] area.
package backend;

public class RoutesMarketing {
    static void register(Backend b) {
    }
}
