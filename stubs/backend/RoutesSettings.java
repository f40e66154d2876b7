// Stand-in for the app's backend: the paths of the [settings] area.
package backend;

public class RoutesSettings {
    static void register(Backend b) {
    }
}
