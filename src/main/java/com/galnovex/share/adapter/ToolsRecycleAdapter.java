/*
 * Drives a RecyclerView form with three kinds of row. Row 0 is a header with text fields, two
 * status buttons and a province–city picker. Rows 1 to size list ToolsNumber entries, and the last
 * row is an add button that asks the host activity to show its selector dialog. Header choices are
 * kept in adapter fields and read back through the get methods. Those methods reach the header
 * views through holder1, so they work only after the header row has been bound.
 */
package com.galnovex.share.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.youth.picker.PickerView;
import com.youth.picker.entity.PickerData;
import com.youth.picker.listener.OnPickerClickListener;
import com.galnovex.R;
import com.galnovex.share.activity.ConfirmImageInfoActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class ToolsRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder > {

    private Context mcontext;
    private ArrayList<ToolsNumber>  mlist;
    private ContentViewHolder mholder;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private int topButton=1;
    private int content=2;
    private int bottomButton=3;
    ConfirmImageInfoActivity activity;
    /**
     * Set each time the header row is bound; the get methods below read the header's EditTexts
     * through it.
     */
    private TopViewHolder holder1;
    private String imageTitle;
    private String imageDis;
    /**
     * Status code: "1" by default and after a kjzBtn tap, "2" after a zhcsBtn tap.
     */
    private String ztStr="1";
    /**
     * Empty until the picker reports a choice, then holds the province text, "--" and the city
     * text.
     */
    private String dqStr="";

    public ToolsRecycleAdapter(Context mcontext, ArrayList<ToolsNumber> mlist) {
        this.mcontext = mcontext;
        this.mlist = mlist;
        // Throws ClassCastException unless the context is a ConfirmImageInfoActivity; later code
        // relies on its getAssets, getResources and showSelectorDialog.
        activity=(ConfirmImageInfoActivity)mcontext;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType yields only these three codes for positions 0 through size+1, so each
        // branch covers one row kind.
        if (viewType==topButton){
            View  view=View.inflate(viewGroup.getContext(), R.layout.tool_number_top,null);
            return  new TopViewHolder(view);
        }else if (viewType==content){
            View  view=View.inflate(viewGroup.getContext(), R.layout.tools_item,null);
            return  new ContentViewHolder(view);
        }else if (viewType==bottomButton){
            View  view=View.inflate(viewGroup.getContext(), R.layout.tool_number_bottom,null);
            return  new BottomViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        if (viewHolder instanceof ContentViewHolder){
            // Adapter position i maps to list index i-1 because row 0 is the header, so position 1
            // shows entry 0. The count gets a fixed suffix before it is shown.
            if (mlist!=null&&mlist.size()>0){
                mholder=(ContentViewHolder)viewHolder;
                mholder.tools_name.setText(mlist.get(i-1).getToolsName());
                mholder.tools_number.setText(mlist.get(i-1).getToolsNumber()+"个");

            }
        }else if (viewHolder instanceof TopViewHolder){
            // Only stored, so the get methods can read the header fields later; binding writes no
            // header content.
            holder1=(TopViewHolder)viewHolder;

        }

    }

    @Override
    public int getItemCount() {
        // One header plus one footer around the list, so an empty list still gives two rows.
        return mlist.size()+2;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 entries the count is 5: position 0 is the header, 1 to 3 are content and 4 is the
        // footer. With 0 entries, position 1 equals size+1 and becomes the footer.
        if (position==0){
            return topButton;
        }else if (mlist.size()>0&&(position>=1&&position<=mlist.size())){
            return content;
        }else if (position==mlist.size()+1){
            return bottomButton;
        }
        return super.getItemViewType(position);
    }
    class TopViewHolder extends RecyclerView.ViewHolder{
        EditText image_title;
        EditText image_dis;
        Button kjzBtn;
        Button zhcsBtn;
        Button dqBtn;
        EditText xx_title;
        EditText zd_title;
        /**
         * Filled in document order, one slot per province element, with i as the next free slot;
         * the array has 31 slots and any slot left unfilled stays null.
         */
        private String[] mProvinceDatas = new String[31];
        private int i = 0;
        /**
         * Maps each province name to its array of city names.
         */
        protected Map<String, String[]> mCitisDatasMap = new HashMap<>();

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            //省市区数据
            AssetManager asset = activity.getAssets();
            SAXReader reader = new SAXReader();
            try (InputStream input = asset.open("province_data.xml")) {
                Document document = reader.read(input);
                //获取到xml的根元素
                Element root = document.getRootElement();
                List<Element> childElements = root.elements();

                // Each child of the root is a province and each of its children a city; for both,
                // the value of the element's last attribute becomes the name.
                for (Element child : childElements) {
                    List<Attribute> attr = child.attributes();
                    for (Attribute item : attr) {
                        mProvinceDatas[i] = item.getValue();
                    }
                    List<Element> cityElements = child.elements();
                    // Sized to this province's city count, so each city gets one slot, tracked by
                    // j.
                    String[] cityNames = new String[cityElements.size()];
                    int j = 0;
                    for (Element city : cityElements) {
                        List<Attribute> city_attr = city.attributes();
                        for (Attribute city_item : city_attr) {
                            cityNames[j] = city_item.getValue();
                        }
                        j++;
                    }
                    mCitisDatasMap.put(mProvinceDatas[i], cityNames);
                    i++;
                }
            } catch (IOException e) {
                // A read or parse failure is only logged; the picker is still built from whatever
                // was filled before it.
                e.printStackTrace();
            } catch (DocumentException e) {
                e.printStackTrace();
            }
            // The first column gets the province names and the second the province-to-cities map;
            // the initial selection is a fixed province and city.
            PickerData data = new PickerData();
            data.setFirstDatas(mProvinceDatas);
            data.setSecondDatas(mCitisDatasMap);
            data.setHeight(900);
            data.setInitSelectText("黑龙江省", "哈尔滨市");
            PickerView  pickerView=new PickerView(activity, data);

            // kjzBtn and zhcsBtn act as a two-way toggle: each sets ztStr and swaps the checked
            // background between the two buttons.
            kjzBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ztStr="1";
                    kjzBtn.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray_zt_check));
                    zhcsBtn.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray_zt));
                }
            });


            zhcsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ztStr="2";
                    kjzBtn.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray_zt));
                    zhcsBtn.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray_zt_check));

                }
            });
            dqBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickerView.show(dqBtn);

                }
            });

            pickerView.setOnPickerClickListener(new OnPickerClickListener() {
                @Override
                public void OnPickerClick(PickerData pickerData) {
                    // Both callbacks store the choice as first text, "--", second text and mark
                    // dqBtn checked; only this one also dismisses the picker.
                    dqStr=pickerData.getFirstText()+"--"+pickerData.getSecondText();
                    dqBtn.setText(pickerData.getFirstText()+"--"+pickerData.getSecondText());
                    pickerView.dismiss();
                    dqBtn.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray_zt_check));
                }

                @Override
                public void OnPickerConfirmClick(PickerData pickerData) {
                    dqStr=pickerData.getFirstText()+"--"+pickerData.getSecondText();
                    dqBtn.setText(pickerData.getFirstText()+"--"+pickerData.getSecondText());
                    dqBtn.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray_zt_check));

                }
            });
        }
    }
    class ContentViewHolder  extends RecyclerView.ViewHolder {

        TextView tools_name;
        TextView tools_number;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    class BottomViewHolder  extends RecyclerView.ViewHolder {

        Button add_image_button;
        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The footer's only action is to ask the host activity to show its selector dialog.
            add_image_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.showSelectorDialog();
                }
            });
        }
    }
    /**
     * Throws if holder1 is still null, which is the case until the header row has been bound; the
     * text is trimmed before it is returned.
     */
    public String  getTitleInfo(){
        imageTitle=holder1.image_title.getText().toString().trim();
        if (imageTitle==null){
            imageTitle="";
        }
        return imageTitle;
    }
    public String  getZtInfo(){
        return ztStr;
    }
    public String  getDqInfo(){
        return dqStr;
    }
    /**
     * Same pattern as getTitleInfo, for xx_title; getZd and getTitleDis do likewise for zd_title
     * and image_dis.
     */
    public String getXx(){
        String  tmp=holder1.xx_title.getText().toString().trim();
        if (tmp==null){
            tmp="";
        }
        return tmp;
    }
    public String getZd(){
        String  tmp=holder1.zd_title.getText().toString().trim();
        if (tmp==null){
            tmp="";
        }
        return tmp;
    }
    public String  getTitleDis(){
        imageDis=holder1.image_dis.getText().toString().trim();
        if (imageDis==null){
            imageDis="";
        }
        return imageDis;
    }
}
