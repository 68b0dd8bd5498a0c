/*
 * Maps this module's seven data-binding layouts to their generated binding classes and answers the
 * reverse lookups the binding runtime asks of a mapper. A layout resource id is first turned into
 * a small local id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's
 * tag against the exact tag string for that layout before it builds the binding. getLayoutId goes
 * the other way, from tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString
 * turns a numeric BR id into its property name through InnerBrLookup, and collectDependencies
 * returns two mappers from other packages.
 */
package com.aldatec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldatec.databinding.ActivityPreviewCreateVideoBindingImpl;
import com.aldatec.databinding.ExoPlaybackControlViewCreateAndExport2BindingImpl;
import com.aldatec.databinding.ExoPlaybackControlViewCreateAndExportBindingImpl;
import com.aldatec.databinding.RowDashlistadapter1BindingImpl;
import com.aldatec.databinding.RowDashlistadapter2BindingImpl;
import com.aldatec.databinding.RowDashlistadapter3BindingImpl;
import com.aldatec.databinding.RowMessagelistadapter2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so in
   * getDataBinder 0 has to mean the layout is not one of these seven.
   */
  private static final int LAYOUT_ACTIVITYPREVIEWCREATEVIDEO = 1;

  private static final int LAYOUT_EXOPLAYBACKCONTROLVIEWCREATEANDEXPORT = 2;

  private static final int LAYOUT_EXOPLAYBACKCONTROLVIEWCREATEANDEXPORT2 = 3;

  private static final int LAYOUT_ROWDASHLISTADAPTER1 = 4;

  private static final int LAYOUT_ROWDASHLISTADAPTER2 = 5;

  private static final int LAYOUT_ROWDASHLISTADAPTER3 = 6;

  private static final int LAYOUT_ROWMESSAGELISTADAPTER2 = 7;

  /**
   * Keyed by R.layout id, with the LAYOUT_ constants above as values, and sized for its seven
   * entries. Adding a layout takes a constant, an entry here, a switch case in getDataBinder and a
   * tag entry in InnerLayoutIdLookup, or the lookups disagree.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_create_video, LAYOUT_ACTIVITYPREVIEWCREATEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exo_playback_control_view_create_and_export, LAYOUT_EXOPLAYBACKCONTROLVIEWCREATEANDEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exo_playback_control_view_create_and_export2, LAYOUT_EXOPLAYBACKCONTROLVIEWCREATEANDEXPORT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dashlistadapter1, LAYOUT_ROWDASHLISTADAPTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dashlistadapter2, LAYOUT_ROWDASHLISTADAPTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dashlistadapter3, LAYOUT_ROWDASHLISTADAPTER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_messagelistadapter2, LAYOUT_ROWMESSAGELISTADAPTER2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of these seven. An unknown layout
      // id skips this block and returns null, but a known layout whose view has no tag throws
      // RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one exact tag string for its layout, and any other tag throws
      // IllegalArgumentException quoting it. Example: R.layout.row_dashlistadapter2 maps to 5, and
      // a view tagged "layout/row_dashlistadapter2_0" yields a new RowDashlistadapter2BindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPREVIEWCREATEVIDEO: {
          if ("layout/activity_preview_create_video_0".equals(tag)) {
            return new ActivityPreviewCreateVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_create_video is invalid. Received: " + tag);
        }
        case  LAYOUT_EXOPLAYBACKCONTROLVIEWCREATEANDEXPORT: {
          if ("layout/exo_playback_control_view_create_and_export_0".equals(tag)) {
            return new ExoPlaybackControlViewCreateAndExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exo_playback_control_view_create_and_export is invalid. Received: " + tag);
        }
        case  LAYOUT_EXOPLAYBACKCONTROLVIEWCREATEANDEXPORT2: {
          if ("layout/exo_playback_control_view_create_and_export2_0".equals(tag)) {
            return new ExoPlaybackControlViewCreateAndExport2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exo_playback_control_view_create_and_export2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDASHLISTADAPTER1: {
          if ("layout/row_dashlistadapter1_0".equals(tag)) {
            return new RowDashlistadapter1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dashlistadapter1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDASHLISTADAPTER2: {
          if ("layout/row_dashlistadapter2_0".equals(tag)) {
            return new RowDashlistadapter2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dashlistadapter2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDASHLISTADAPTER3: {
          if ("layout/row_dashlistadapter3_0".equals(tag)) {
            return new RowDashlistadapter3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dashlistadapter3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGELISTADAPTER2: {
          if ("layout/row_messagelistadapter2_0".equals(tag)) {
            return new RowMessagelistadapter2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_messagelistadapter2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here has a multi-view case, so after requiring a tag on the first view of a known
    // layout the method still returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart. Example: "layout/row_messagelistadapter2_0" returns R.layout.row_messagelistadapter2.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 24; for example, 21 returns "songname".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added: the base adapters mapper and the image picker
    // package's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the table sits in a nested class, its 25 entries are built only when the class is
   * first used, on the first convertBrIdToString call. Ids run 0 to 24, with 0 as "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "background");
      sKeys.put(3, "buttonBackground");
      sKeys.put(4, "buttonDrawableOnly");
      sKeys.put(5, "buttonGravity");
      sKeys.put(6, "buttonText");
      sKeys.put(7, "buttonTextColor");
      sKeys.put(8, "handler");
      sKeys.put(9, "imageCountFormat");
      sKeys.put(10, "isAlbumOpened");
      sKeys.put(11, "isOpened");
      sKeys.put(12, "isSelected");
      sKeys.put(13, "items");
      sKeys.put(14, "media");
      sKeys.put(15, "mediaCountText");
      sKeys.put(16, "selectType");
      sKeys.put(17, "selectedAlbum");
      sKeys.put(18, "selectedNumber");
      sKeys.put(19, "showButton");
      sKeys.put(20, "showZoom");
      sKeys.put(21, "songname");
      sKeys.put(22, "text");
      sKeys.put(23, "textColor");
      sKeys.put(24, "uri");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag string that a switch
   * case accepts, and each value is its R.layout id. It is also built lazily, on the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_preview_create_video_0", R.layout.activity_preview_create_video);
      sKeys.put("layout/exo_playback_control_view_create_and_export_0", R.layout.exo_playback_control_view_create_and_export);
      sKeys.put("layout/exo_playback_control_view_create_and_export2_0", R.layout.exo_playback_control_view_create_and_export2);
      sKeys.put("layout/row_dashlistadapter1_0", R.layout.row_dashlistadapter1);
      sKeys.put("layout/row_dashlistadapter2_0", R.layout.row_dashlistadapter2);
      sKeys.put("layout/row_dashlistadapter3_0", R.layout.row_dashlistadapter3);
      sKeys.put("layout/row_messagelistadapter2_0", R.layout.row_messagelistadapter2);
    }
  }
}
