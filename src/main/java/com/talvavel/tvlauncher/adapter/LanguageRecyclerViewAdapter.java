/*
 * Lists the languages declared in the language_list XML resource and switches the device locale
 * when one is clicked. initData parses the XML into languageBeans and flags the entry whose first
 * attribute equals the current language code. initItemChecked copies those flags into
 * mSelectedPositions, which drives each row's check box. A click unchecks the flagged rows, calls
 * changeSystemLanguage with the row's id and country, checks the clicked row and rebuilds
 * languageBeans, leaving mSelectedPositions as the click set it. A focused row's label turns
 * yellow, and turns white again when focus leaves.
 */
package com.talvavel.tvlauncher.adapter;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.XmlResourceParser;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talvavel.tvlauncher.R;
import com.talvavel.tvlauncher.beans.LanguageBean;
import com.talvavel.tvlauncher.views.RoundAngleImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;

public class LanguageRecyclerViewAdapter extends RecyclerView.Adapter<LanguageRecyclerViewAdapter.ViewHolder> {
    /**
     * Rebuilt from the XML by initData, which clears it first so repeated calls do not duplicate
     * rows.
     */
    private ArrayList<LanguageBean> languageBeans = new ArrayList<>();
    /**
     * Map from position to checked flag; absent positions read as false.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private Context mContext;

    public LanguageRecyclerViewAdapter(Context context) {
        this.mContext = context;

        initData();
        initItemChecked();
        getSelectedItem();
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * Writes an explicit flag for every position, so an earlier true value is overwritten for each
     * index still in the list.
     */
    private void initItemChecked() {
        for (int i = 0; i < languageBeans.size(); i++) {
            if (languageBeans.get(i).isLocalLanguage()) {
                setItemChecked(i, true);
            } else {
                setItemChecked(i, false);
            }
        }
    }

    public ArrayList<LanguageBean> getSelectedItem() {
        ArrayList<LanguageBean> list = new ArrayList<>();
        for (int i = 0; i < languageBeans.size(); i++) {
            if (isItemChecked(i)) {
                list.add(languageBeans.get(i));
            }
        }
        return list;
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lan_view, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.item_name.setText(languageBeans.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unchecks the rows flagged as the current language. The flags come from the last
                // initData, and this handler's final line rebuilds the list after each switch.
                for (int i = 0; i < languageBeans.size(); i++) {
                    if (languageBeans.get(i).isLocalLanguage()) {
                        setItemChecked(i, false);
                        notifyItemRangeChanged(i, 1);
                    }
                }
                changeSystemLanguage(languageBeans.get(position).getId(),
                        languageBeans.get(position).getCountry());
                setItemChecked(position, true);
                notifyItemRangeChanged(position, 1);
                // Re-reads the XML so isLocalLanguage follows the configuration the application
                // resources now report; the checked map is not recomputed here.
                initData();
            }
        });

        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Reads v.hasFocus() instead of the hasFocus argument; both describe the same
                // view.
                if (v.hasFocus()) {
                    holder.item_name.setTextColor(ContextCompat.getColor(holder.item_name.getContext(), R.color.yellow));
                } else {
                    holder.item_name.setTextColor(ContextCompat.getColor(holder.item_name.getContext(), R.color.white));
                }
            }
        });

        holder.itemView.setBackgroundResource(R.drawable.item_rectangle_border_white_selector);
        holder.check_box.setChecked(isItemChecked(position));

    }

    // Switches the system locale through the hidden ActivityManager API via reflection
    private void changeSystemLanguage(String id, String country) {
        // Builds the locale from language code and country, for example id "fr" and country "FR"
        // give fr_FR.
        Locale locale = new Locale(id, country);
        try {
            Class<?> iActMag = Class.forName("android.app.IActivityManager");
            Class<?> actMagNative = Class.forName("android.app.ActivityManagerNative");

            // getDefault is static, so the target passed to invoke is ignored. The returned object
            // receives both calls below.
            Object getDefault = actMagNative.getDeclaredMethod("getDefault").invoke(actMagNative);

            Configuration configuration = (Configuration) iActMag.getDeclaredMethod("getConfiguration").invoke(getDefault);
            configuration.locale = locale;

            Class<?> config = Class.forName("android.content.res.Configuration");
            Field userSetLocale = config.getField("userSetLocale");
            // userSetLocale is set to true on the fetched configuration before it is sent back.
            userSetLocale.set(configuration, true);

            Class<?>[] types = new Class[]{Configuration.class};
            // Any failure up to and including this call, such as a missing class or method or a
            // refused call, lands in the catch, and no configuration is pushed.
            iActMag.getDeclaredMethod("updateConfiguration", types).invoke(getDefault, configuration);

            // Notifies the backup service that data of the settings provider package changed.
            BackupManager.dataChanged("com.android.providers.settings");
        } catch (Exception ex) {
            // Errors are only printed; the click handler still checks the clicked row even when
            // the switch failed.
            ex.printStackTrace();
        }
    }

    private void initData() {
        XmlResourceParser xmlLanguage = null;
        try {
            languageBeans.clear();
            xmlLanguage = mContext.getResources().getXml(R.xml.language_list);
            // Only the language part is compared, so en_US and en_GB both match an entry whose
            // first attribute is "en".
            String localName = mContext.getApplicationContext().getResources().getConfiguration().locale.getLanguage();
            // Walks every parse event until END_DOCUMENT, advancing with next() at the end of each
            // pass; only "language" start tags add rows.
            while (xmlLanguage.getEventType() != XmlResourceParser.END_DOCUMENT) {
                if (xmlLanguage.getEventType() == XmlResourceParser.START_TAG) {
                    if ("language".equals(xmlLanguage.getName())) {
                        // Only the row whose id is the current language code is flagged.
                        if (xmlLanguage.getAttributeValue(0).equals(localName)) {
                            languageBeans.add(new LanguageBean(xmlLanguage.getAttributeValue(0), xmlLanguage.getAttributeValue(1), xmlLanguage.getAttributeValue(2), true));
                        } else {
                            languageBeans.add(new LanguageBean(xmlLanguage.getAttributeValue(0), xmlLanguage.getAttributeValue(1), xmlLanguage.getAttributeValue(2), false));
                        }
                    }
                }

                xmlLanguage.next();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The parser is closed even when parsing throws midway; rows added before the failure
            // stay in the list.
            if (xmlLanguage != null) {
                xmlLanguage.close();
            }
        }
    }

    @Override
    public int getItemCount() {
        if (languageBeans == null) {
            return 0;
        } else {
            return languageBeans.size();
        }
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its stable id.
        return position;
    }

    /**
     * Caches the label, check box and background views of one language row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_name;
        CheckBox check_box;
        RoundAngleImageView item_bg;

        ViewHolder(View itemView) {
            super(itemView);
            item_name = itemView.findViewById(R.id.lan_text);
            check_box = itemView.findViewById(R.id.lan_cb);
            item_bg = itemView.findViewById(R.id.lan_bg);
        }
    }


}
