// Stand-in for the android-pickers library (cn.addapp.pickers): two- or three-column linked picker
// shown as lists in a dialog (the next column follows the row picked before it); confirm reports
// the picked texts.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.addapp.pickers.listeners.OnMoreItemPickListener;

import java.util.List;

public class LinkagePicker extends BasePicker {

    public interface DataProvider {
        boolean isOnlyTwo();

        List<String> provideFirstData();

        List<String> provideSecondData(int firstIndex);

        List<String> provideThirdData(int firstIndex, int secondIndex);
    }

    protected DataProvider provider;
    protected int selectedFirstIndex;
    protected int selectedSecondIndex;
    protected int selectedThirdIndex;
    private float firstColumnWeight = 1;
    private float secondColumnWeight = 1;
    private float thirdColumnWeight = 1;
    private OnMoreItemPickListener<String> onMoreItemPickListener;
    private ListView secondList;
    private ListView thirdList;

    public LinkagePicker(Activity activity, DataProvider provider) {
        super(activity);
        this.provider = provider;
    }

    public void setColumnWeight(float firstColumnWeight, float secondColumnWeight, float thirdColumnWeight) {
        this.firstColumnWeight = firstColumnWeight;
        this.secondColumnWeight = secondColumnWeight;
        this.thirdColumnWeight = thirdColumnWeight;
    }

    public void setOnMoreItemPickListener(OnMoreItemPickListener<String> listener) {
        this.onMoreItemPickListener = listener;
    }

    @Override
    protected void addColumns(LinearLayout columns) {
        addColumn(columns, firstColumnWeight, provider.provideFirstData(), selectedFirstIndex, new OnColumnPick() {
            @Override
            public void onPick(int index) {
                selectedFirstIndex = index;
                selectedSecondIndex = 0;
                selectedThirdIndex = 0;
                setColumnItems(secondList, provider.provideSecondData(selectedFirstIndex), 0);
                if (thirdList != null) {
                    setColumnItems(thirdList, provider.provideThirdData(selectedFirstIndex, 0), 0);
                }
            }
        });
        secondList = addColumn(columns, secondColumnWeight, provider.provideSecondData(selectedFirstIndex),
                selectedSecondIndex, new OnColumnPick() {
                    @Override
                    public void onPick(int index) {
                        selectedSecondIndex = index;
                        selectedThirdIndex = 0;
                        if (thirdList != null) {
                            setColumnItems(thirdList, provider.provideThirdData(selectedFirstIndex, index), 0);
                        }
                    }
                });
        if (!provider.isOnlyTwo()) {
            thirdList = addColumn(columns, thirdColumnWeight,
                    provider.provideThirdData(selectedFirstIndex, selectedSecondIndex), selectedThirdIndex,
                    new OnColumnPick() {
                        @Override
                        public void onPick(int index) {
                            selectedThirdIndex = index;
                        }
                    });
        }
    }

    @Override
    protected void onConfirm() {
        if (onMoreItemPickListener == null) {
            return;
        }
        String first = provider.provideFirstData().get(selectedFirstIndex);
        String second = provider.provideSecondData(selectedFirstIndex).get(selectedSecondIndex);
        String third = null;
        if (!provider.isOnlyTwo()) {
            third = provider.provideThirdData(selectedFirstIndex, selectedSecondIndex).get(selectedThirdIndex);
        }
        onMoreItemPickListener.onItemPicked(first, second, third);
    }
}
