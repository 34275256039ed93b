package GUI;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Drives the program as a user would: it starts GUI.Main, clicks its buttons and answers its
 * dialogs on the event thread, and waits for the work the handlers start on their own threads.
 */
class Program {

    static final File RUN = new File("").getAbsoluteFile();
    static File working_folder = new File(RUN, "dossier de travail");
    static java.util.Set<Thread> before_start;

    /**
     * Starts the program on a fresh working folder, as its start command does.
     */
    static Main start() throws Exception {
        delete(working_folder);
        before_start = Thread.getAllStackTraces().keySet();
        Main.main(new String[0]);
        waitFor(() -> Main.main_the_object != null && Main.main_the_object.isShowing());
        settle();
        return Main.main_the_object;
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException ex) {
            throw new AssertionError(ex);
        }
    }

    static <T> T panel(String name) {
        return field(Main.main_the_object, name);
    }

    static DB1 db1() {
        return ((DB10) panel("dB101")).get_db1();
    }

    static <T> T onEdt(Callable<T> call) throws Exception {
        Object[] result = new Object[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = call.call();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
        @SuppressWarnings("unchecked")
        T value = (T) result[0];
        return value;
    }

    static void run(Runnable action) throws Exception {
        onEdt(() -> {
            action.run();
            return null;
        });
        settle();
    }

    static void click(Object owner, String button) throws Exception {
        run(() -> ((AbstractButton) field(owner, button)).doClick());
    }

    /**
     * Clicks a button that asks for a confirmation, answers it with option, and waits for the
     * work it starts.
     */
    static void clickAndAnswer(Object owner, String button, int option) throws Exception {
        SwingUtilities.invokeLater(() -> ((AbstractButton) field(owner, button)).doClick());
        JOptionPane[] pane = new JOptionPane[1];
        waitFor(() -> (pane[0] = showing(JOptionPane.class)) != null);
        SwingUtilities.invokeAndWait(() -> pane[0].setValue(option));
        settle();
    }

    /**
     * The component of type that a showing dialog holds, or null.
     */
    static <T> T showing(Class<T> type) {
        for (Window window : Window.getWindows()) {
            if (window.isShowing() && window instanceof JDialog && ((JDialog) window).getContentPane().getComponentCount() > 0
                    && type.isInstance(((JDialog) window).getContentPane().getComponent(0))) {
                return type.cast(((JDialog) window).getContentPane().getComponent(0));
            }
        }
        return null;
    }

    /**
     * Selects the row and clicks it, as a mouse does.
     */
    static void clickRow(Object owner, String table_name, int row) throws Exception {
        JTable table = field(owner, table_name);
        run(() -> {
            table.setRowSelectionInterval(row, row);
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
        });
    }

    static void showTab(int index) throws Exception {
        run(() -> Main.setSelectedIndex(index));
    }

    /**
     * The text of the shared alert, or null when it is not shown; the alert is closed.
     */
    static String alert() throws Exception {
        JDialog warning = panel("warning");
        return onEdt(() -> {
            String text = warning.isVisible() ? ((javax.swing.JLabel) panel("message")).getText().trim() : null;
            warning.setVisible(false);
            return text;
        });
    }

    /**
     * Waits for the threads the handlers start, then for the events they leave.
     */
    static void settle() throws Exception {
        for (int pass = 0; pass < 3; pass++) {
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().startsWith("Thread-") && !before_start.contains(thread)) {
                    thread.join(600000);
                }
            }
            SwingUtilities.invokeAndWait(() -> {
            });
        }
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    static String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(working_folder, name).toPath()));
    }

    static String[] lines(String name) throws Exception {
        String text = read(name).trim();
        return text.isEmpty() ? new String[0] : text.split("\r?\n");
    }

    static void delete(File file) {
        File[] files = file.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            delete(files[i]);
        }
        file.delete();
    }
}
