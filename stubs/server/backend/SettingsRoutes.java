package backend;

/**
 * The backend stand-in's paths of the mine tab's help centre, purchases, settings, account binding and password.
 */
final class SettingsRoutes {
    private SettingsRoutes() {
    }

    static void register(Backend b) {
    }
}
