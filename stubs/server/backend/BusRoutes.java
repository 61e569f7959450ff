package backend;

/**
 * The backend stand-in's paths of the home tab's school bus, bus tracks and pickup people.
 */
final class BusRoutes {
    private BusRoutes() {
    }

    static void register(Backend b) {
    }
}
