/*
 * Robolectric test of the widget refresh: creating widgets makes the provider start
 * UpdateWidgetService1, the test runs that captured intent through the service, and then each
 * widget's button must open BackupManager.
 */
package zenletia.file.manager.free.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;

import filemanager.pwdesign.mdo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import zenletia.file.manager.free.filebrowser.BackupManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    @Test
    public void refreshRedrawsEachWidgetAndTapOpensBackupManager() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creating two widgets calls the provider's onUpdate, which records the service start read
        // on the next line.
        int[] ids = widgets.createWidgets(ExampleAppWidgetProvider1.class, R.layout.widget_layout2, 2);
        UpdateWidgetService1 service = Robolectric.buildService(UpdateWidgetService1.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        // The service has to stop itself after handling this single command.
        assertTrue(shadowOf(service).isStoppedBySelf());
        for (int id : ids) {
            // Each click records one started activity, and the next line takes it off the queue
            // before the next widget is clicked.
            widgets.getViewFor(id).findViewById(R.id.appManagerWidget).performClick();
            assertEquals(BackupManager.class.getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
