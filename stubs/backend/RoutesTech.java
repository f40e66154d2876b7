// Stand-in for the app's backend: the paths of the [tech] area.
package backend;

public class RoutesTech {
    static void register(Backend b) {
    }
}
