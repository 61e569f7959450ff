package backend;

/**
 * The backend stand-in's paths of the study tab: courses and children's knowledge.
 */
final class StudyRoutes {
    private StudyRoutes() {
    }

    static void register(Backend b) {
    }
}
