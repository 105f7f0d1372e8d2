// Stand-in for the AAChartCore chart library (Highcharts drawn in a WebView), kept in the app
// under com.xm.tally_book.AAChartCoreLib; the library is a renderer, so this is a plain stand-in:
// turns an AAChartModel into the AAOptions that Highcharts takes.
package com.xm.tally_book.AAChartCoreLib.AAChartCreator;

import com.xm.tally_book.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.xm.tally_book.AAChartCoreLib.AAOptionsModel.AATooltip;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AAOptionsConstructor {

    public static AAOptions configureChartOptions(AAChartModel model) {
        AAOptions options = new AAOptions();
        options.chart = new LinkedHashMap<>();
        putIfSet(options.chart, "type", model.chartType);
        putIfSet(options.chart, "backgroundColor", model.backgroundColor);
        putIfSet(options.chart, "zoomType", model.zoomType);
        options.title = text(model.title);
        options.subtitle = text(model.subtitle);
        options.xAxis = new LinkedHashMap<>();
        putIfSet(options.xAxis, "categories", model.categories);
        options.yAxis = new LinkedHashMap<>();
        putIfSet(options.yAxis, "title", text(model.yAxisTitle));

        Map<String, Object> seriesOptions = new LinkedHashMap<>();
        if (model.dataLabelsEnabled != null) {
            seriesOptions.put("dataLabels",
                    Collections.singletonMap("enabled", model.dataLabelsEnabled));
        }
        if ("borderBlank".equals(model.markerSymbolStyle)) {
            Map<String, Object> marker = new LinkedHashMap<>();
            marker.put("fillColor", "#ffffff");
            marker.put("lineWidth", 2);
            seriesOptions.put("marker", marker);
        }
        options.plotOptions = new LinkedHashMap<>();
        options.plotOptions.put("series", seriesOptions);
        // Highcharts' own tooltip; a caller may replace it with options.tooltip(..).
        options.tooltip = new AATooltip();
        options.series = model.series;
        return options;
    }

    private static Map<String, Object> text(String text) {
        Map<String, Object> map = new LinkedHashMap<>();
        putIfSet(map, "text", text);
        return map;
    }

    private static void putIfSet(Map<String, Object> map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
