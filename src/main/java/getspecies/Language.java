package getspecies;

/**
 * Implemented by the frame and by every tab panel: set_language retitles the texts from
 * Main.language, and initialize_gui refills the panel from Main.db.
 */
public interface Language {

    public void set_language();

    public void initialize_gui();
}
