// Stand-in for the app's backend: the paths of the [inquiry] area.
package backend;

public class RoutesInquiry {
    static void register(Backend b) {
    }
}
