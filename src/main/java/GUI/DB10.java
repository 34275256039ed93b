package GUI;

/**
 * Tab 1 of Main: a scroll pane holding the database panel, which it refills and retitles when
 * the tab is shown.
 */
public class DB10 extends javax.swing.JScrollPane {

    private DB1 db1 = new DB1();

    public DB10() {
        setViewportView(db1);
        addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                db1.initialize_gui();
                Main.main_the_object.set_language();
            }
        });
    }

    public DB1 get_db1() {
        return db1;
    }
}
