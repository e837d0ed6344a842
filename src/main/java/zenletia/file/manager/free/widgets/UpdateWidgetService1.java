/*
 * A started service that, for each widget id carried in its start intent, builds a widget_layout2
 * view whose appManagerWidget element opens BackupManager when tapped, pushes that view through
 * AppWidgetManager, and then stops itself. The ids that the manager reports for
 * ExampleAppWidgetProvider1 are only logged, and updates use the intent's ids.
 */
package zenletia.file.manager.free.widgets;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import filemanager.pwdesign.mdo.R;

import zenletia.file.manager.free.filebrowser.BackupManager;

public class UpdateWidgetService1 extends Service {
    private static final String LOG = "zenletia.file.manager.free.filebrowser";

    @Override
    public void onStart(Intent intent, int startId) {
        Log.i(LOG, "Called");

        AppWidgetManager widgetManager = AppWidgetManager.getInstance(getApplicationContext());

        // The start intent must carry EXTRA_APPWIDGET_IDS, because both the length log and the
        // loop dereference this array.
        int[] appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
        final ComponentName thisWidget = new ComponentName(getApplicationContext(), ExampleAppWidgetProvider1.class);

        // These ids serve only as a comparison in the log below.
        int[] directWidgetIds = widgetManager.getAppWidgetIds(thisWidget);
        Log.w(LOG, "From Intent" + appWidgetIds.length);
        Log.w(LOG, "Direct" + directWidgetIds.length);

        for (int widgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(getApplicationContext().getPackageName(),
                    R.layout.widget_layout2);
            Intent refreshIntent = new Intent(getApplicationContext(),
                    ExampleAppWidgetProvider1.class);
            Intent appIntent = new Intent(getApplicationContext(), BackupManager.class);
            refreshIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
            // The refresh broadcast is registered but not bound to any view
            PendingIntent.getBroadcast(getApplicationContext(),
                    0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Request code 0 with an identical intent yields the same PendingIntent for every
            // widget in the loop.
            PendingIntent appPendingIntent=PendingIntent.getActivity(getApplicationContext(), 0, appIntent, 0);
            views.setOnClickPendingIntent(R.id.appManagerWidget, appPendingIntent);
            widgetManager.updateAppWidget(widgetId, views);

        }
        // All work finishes synchronously within the loop, so the service ends itself right away.
        stopSelf();
        super.onStart(intent, startId);
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
