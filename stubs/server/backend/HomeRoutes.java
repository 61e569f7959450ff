package backend;

/**
 * The backend stand-in's paths of the home tab: children, banner, notices, admission, daily life, timetable, recipes.
 */
final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(Backend b) {
    }
}
