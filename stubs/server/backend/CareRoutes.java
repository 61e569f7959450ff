package backend;

/**
 * The backend stand-in's paths of the home tab's care screens: leave requests, medication, morning checks, sign-in and the attendance card.
 */
final class CareRoutes {
    private CareRoutes() {
    }

    static void register(Backend b) {
    }
}
