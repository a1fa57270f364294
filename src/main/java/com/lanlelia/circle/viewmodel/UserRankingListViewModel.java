/*
 * Loads a ranking list for a type and period and splits it for display: the first three entries go
 * to topRankingLiveData and the rest to otherRankingLiveData. Each entry after the first is given
 * its gap to the entry above. Failures raise the base class's network error event.
 */
package com.lanlelia.circle.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.circle.bean.MsRankBean;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.commonlib.network.http.exception.ServerException;

import app.api.ApiManager;
import app.network.retrofit.ObservableSchedulerAdapter;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

public class UserRankingListViewModel extends BaseViewModel {
    public final MutableLiveData<List<MsRankBean>> otherRankingLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<MsRankBean>> topRankingLiveData = new MutableLiveData<>();


    public void loadRankingList(String type, String period) {

        addDisposable(ApiManager.getInstance().api.getRankList(type, period)
                .compose(new ObservableSchedulerAdapter<BaseResponse<List<MsRankBean>>>())
                .subscribe(new Consumer<BaseResponse<List<MsRankBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<MsRankBean>> listBaseResponse) throws Throwable {
                        if(listBaseResponse.isSuccess()) {
                            List<MsRankBean> topRanking = new ArrayList<>();
                            List<MsRankBean> otherRanking = new ArrayList<>();
                            List<MsRankBean> bdata = listBaseResponse.data;
                            for (int i = 0; i< bdata.size(); i++) {
                                MsRankBean bean = bdata.get(i);
                                // The gap is the previous amount minus this one: amounts 500, 320,
                                // 300 give 180 and 20. The first entry's diffAmount is left as
                                // received.
                                if(i > 0) {
                                    MsRankBean mmmm = bdata.get(i - 1);
                                    bean.ownerUser.diffAmount =mmmm.ownerUser.amount - bean.ownerUser.amount;
                                }
                                // Positions 0 to 2 are the top three. A list shorter than three
                                // leaves otherRanking empty, and an empty list posts two empty
                                // lists.
                                if(i < 3) {
                                    topRanking.add(bean);
                                }else {
                                    otherRanking.add(bean);
                                }
                            }
                            topRankingLiveData.postValue(topRanking);
                            otherRankingLiveData.postValue(otherRanking);
                        }else {
                            // An unsuccessful response posts a ServerException with the server's
                            // code and message and leaves both rankings unchanged.
                            getUIChangeLiveData().getNetworkErrorEvent().postValue(new ServerException(listBaseResponse.code,listBaseResponse.msg));
                        }
                    }

                },  new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Throwable {
                        // Network errors go straight to the same event without logging.
                        getUIChangeLiveData().getNetworkErrorEvent().postValue(error);
                    }
                }, Functions.EMPTY_ACTION));
    }
}
