// Stand-in for react-native-svg's renderable view managers (group, marker, text span, line): the
// props every renderable shares, then each element's own; all are kept on the view by name.
package com.horcrux.svg;

import static com.facebook.react.views.view.ReactViewGroup.keep;

import android.view.View;

import app.view.managers.LineManagerInterface;
import app.view.managers.MarkerManagerInterface;
import app.view.managers.PropsDispatcher;
import app.view.managers.SvgRenderableManagerInterface;
import app.view.managers.TSpanManagerInterface;
import app.view.managers.ViewManagerDelegate;
import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.BaseViewManager;

import java.util.function.Function;

public abstract class RenderableViewManager extends VirtualViewManager {
    protected RenderableViewManager(String name, Function<BaseViewManager, com.facebook.react.uimanager.ViewManagerDelegate> delegate) {
        super(name, delegate);
    }

    public void setClipPath(View view, String value) { keep(view, "clipPath", value); }
    public void setClipRule(View view, int value) { keep(view, "clipRule", value); }
    public void setColor(View view, Integer value) { keep(view, "color", value); }
    public void setDisplay(View view, String value) { keep(view, "display", value); }
    public void setFill(View view, Dynamic value) { keep(view, "fill", value); }
    public void setFillOpacity(View view, float value) { keep(view, "fillOpacity", value); }
    public void setFillRule(View view, int value) { keep(view, "fillRule", value); }
    public void setFilter(View view, String value) { keep(view, "filter", value); }
    public void setMarkerEnd(View view, String value) { keep(view, "markerEnd", value); }
    public void setMarkerMid(View view, String value) { keep(view, "markerMid", value); }
    public void setMarkerStart(View view, String value) { keep(view, "markerStart", value); }
    public void setMask(View view, String value) { keep(view, "mask", value); }
    public void setMatrix(View view, ReadableArray value) { keep(view, "matrix", value); }
    public void setName(View view, String value) { keep(view, "name", value); }
    public void setPointerEvents(View view, String value) { keep(view, "pointerEvents", value); }
    public void setPropList(View view, ReadableArray value) { keep(view, "propList", value); }
    public void setResponsible(View view, boolean value) { keep(view, "responsible", value); }
    public void setStroke(View view, Dynamic value) { keep(view, "stroke", value); }
    public void setStrokeDasharray(View view, Dynamic value) { keep(view, "strokeDasharray", value); }
    public void setStrokeDashoffset(View view, float value) { keep(view, "strokeDashoffset", value); }
    public void setStrokeLinecap(View view, int value) { keep(view, "strokeLinecap", value); }
    public void setStrokeLinejoin(View view, int value) { keep(view, "strokeLinejoin", value); }
    public void setStrokeMiterlimit(View view, float value) { keep(view, "strokeMiterlimit", value); }
    public void setStrokeOpacity(View view, float value) { keep(view, "strokeOpacity", value); }
    public void setStrokeWidth(View view, Dynamic value) { keep(view, "strokeWidth", value.isNull() ? 1.0 : length(value)); }
    public void setVectorEffect(View view, int value) { keep(view, "vectorEffect", value); }
    public void setFont(View view, Dynamic value) { keep(view, "font", value); }
    public void setFontSize(View view, Dynamic value) { keep(view, "fontSize", value); }
    public void setFontWeight(View view, Dynamic value) { keep(view, "fontWeight", value); }

    public static class GroupViewManager extends RenderableViewManager implements SvgRenderableManagerInterface {
        public GroupViewManager() {
            super("RNSVGGroup", manager -> new PropsDispatcher(manager, 3));
        }
    }

    public static class MarkerManager extends RenderableViewManager implements MarkerManagerInterface {
        public MarkerManager() {
            super("RNSVGMarker", manager -> new PropsDispatcher(manager, 5));
        }

        @Override public void setAlign(View view, String value) { keep(view, "align", value); }
        @Override public void setMarkerHeight(View view, Dynamic value) { keep(view, "markerHeight", length(value)); }
        @Override public void setMarkerUnits(View view, String value) { keep(view, "markerUnits", value); }
        @Override public void setMarkerWidth(View view, Dynamic value) { keep(view, "markerWidth", length(value)); }
        @Override public void setMeetOrSlice(View view, int value) { keep(view, "meetOrSlice", value); }
        @Override public void setMinX(View view, float value) { keep(view, "minX", value); }
        @Override public void setMinY(View view, float value) { keep(view, "minY", value); }
        @Override public void setOrient(View view, String value) { keep(view, "orient", value); }
        @Override public void setRefX(View view, Dynamic value) { keep(view, "refX", length(value)); }
        @Override public void setRefY(View view, Dynamic value) { keep(view, "refY", length(value)); }
        @Override public void setVbHeight(View view, float value) { keep(view, "vbHeight", value); }
        @Override public void setVbWidth(View view, float value) { keep(view, "vbWidth", value); }
    }

    public static class TSpanViewManager extends RenderableViewManager implements TSpanManagerInterface {
        public TSpanViewManager() {
            super("RNSVGTSpan", manager -> new PropsDispatcher(manager, 6));
        }

        @Override public void setAlignmentBaseline(View view, String value) { keep(view, "alignmentBaseline", value); }
        @Override public void setBaselineShift(View view, Dynamic value) { keep(view, "baselineShift", value); }
        @Override public void setContent(View view, String value) { keep(view, "content", value); }
        /**
         * In this stub, dx and dy are kept as the raw Dynamic. react-native-svg's text span
         * instead turns each into a list of lengths, one per glyph.
         */
        @Override public void setDx(View view, Dynamic value) { keep(view, "dx", value); }
        @Override public void setDy(View view, Dynamic value) { keep(view, "dy", value); }
        @Override public void setInlineSize(View view, Dynamic value) { keep(view, "inlineSize", value); }
        @Override public void setLengthAdjust(View view, String value) { keep(view, "lengthAdjust", value); }
        /**
         * rotate is also kept raw here, while react-native-svg reads it as a list of values, one
         * per glyph.
         */
        @Override public void setRotate(View view, Dynamic value) { keep(view, "rotate", value); }
        @Override public void setTextLength(View view, Dynamic value) { keep(view, "textLength", value); }
        @Override public void setVerticalAlign(View view, Dynamic value) { keep(view, "verticalAlign", value); }
        /**
         * In this stub, x and y are kept as given without going through length, unlike the filter
         * primitive and marker setters. react-native-svg's text span reads them as lists of
         * lengths.
         */
        @Override public void setX(View view, Dynamic value) { keep(view, "x", value); }
        @Override public void setY(View view, Dynamic value) { keep(view, "y", value); }
    }

    public static class LineViewManager extends RenderableViewManager implements LineManagerInterface {
        public LineViewManager() {
            super("RNSVGLine", manager -> new ViewManagerDelegate(manager, 4));
        }

        @Override public void setX1(View view, Dynamic value) { keep(view, "x1", length(value)); }
        @Override public void setX2(View view, Dynamic value) { keep(view, "x2", length(value)); }
        @Override public void setY1(View view, Dynamic value) { keep(view, "y1", length(value)); }
        @Override public void setY2(View view, Dynamic value) { keep(view, "y2", length(value)); }
    }
}
