/*
 * Widget provider that passes each update to UpdateWidgetService1, along with the ids of every
 * widget to redraw, so the redraw runs in the service rather than in this receiver.
 */
package zenletia.file.manager.free.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

public class ExampleAppWidgetProvider1 extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intent intent = new Intent(context.getApplicationContext(), UpdateWidgetService1.class);
        // The whole id array travels under the standard widget-ids extra.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        context.startService(intent);
    }
}
