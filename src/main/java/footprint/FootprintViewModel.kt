/*
 * Backs a paged note feed: it loads notes, adds publisher, relation and like data to them, follows
 * or unfollows users, builds share data, likes notes and deletes them. Each action runs in
 * viewModelScope and reports back only by sending NoteEvent values into one channel, which the
 * screen collects through uiState. pageIndex and hasNext hold paging state shared between
 * first-page and load-more calls. Because Channel() is unbuffered by default, every send suspends
 * until a collector takes the event.
 */
package footprint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiManager
import app.auth.AppResources
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.NoteData
import com.melrinix.model.data.follow.FollowResponse
import com.melrinix.model.data.follow.QueryRelationsBody
import com.melrinix.model.data.follow.RelationsResponse
import com.melrinix.model.data.follow.TargetUserIdBody
import com.melrinix.network.model.NetworkResponse
import app.core.ApiClients
import app.follow.FollowMutualNotifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import app.push2.Result

/**
 * 足迹
 */
class FootprintViewModel : ViewModel() {
    var notes:MutableList<NoteData>?=null;

    /**
     * With receiveAsFlow, each event reaches only one collector, even if several collect uiState.
     */
    private val eventChannel = Channel<NoteEvent>()
    val uiState: Flow<NoteEvent> = eventChannel.receiveAsFlow()

    /**
     * Holds the page last requested, counted from 1. It rises before each request, so a fresh
     * query asks for page 1 and two later load-mores ask for page 3.
     */
    private var pageIndex = 0
    var selectedIndex:Int=-1;
    var hasNext:Boolean=true;
    //查询列表
    fun queryNoteList(tupleIdAry:List<String>?, loadMore: Boolean = false) {
        // A fresh query resets paging so that it starts again from page 1.
        if(!loadMore) {
            pageIndex = 0
            hasNext = true
        }
        // After a short last page, load-more requests nothing and leaves pageIndex unchanged.
        if(loadMore&&!hasNext)return;
        pageIndex++;
        flow<List<NoteData>?> {
                        // Asks for a page size of 20, which is the same number the hasNext check
                        // compares against.
                        var result= ApiManager.instance.noteApi?.queryNotes(null,tupleIdAry?.toTypedArray(),pageIndex, 20);
                        // A missing or unsuccessful response emits null, and onEach handles it
                        // like an empty page.
                        if(result==null||!result.isSuccess()){
                            emit(null);return@flow;
                        }
                        var list=result.data?.notes;
                        var likedList=result.data?.likedNoteIds;
                        var queryRelations:RelationsResponse?=null;
                        // A missing pubUserId becomes "", so the list keeps one entry per note;
                        // the relation lookup below uses the same "" key.
                        var pubUserList= list?.map { it.pubUserId?:"" } ?: emptyList()
                        // If the service is absent, queryRelations stays null and every note's
                        // relation is null. If the call throws, the whole page becomes null
                        // through catch.
                        var resultX=ApiClients.getCustomService()?.queryRelations(QueryRelationsBody(pubUserList));
                        queryRelations=resultX?.data;
                        list?.forEach {
                            if(it.pubUserId!=null)
                                it.publisher=result.data?.publishers?.get(it.pubUserId!!);
                         it.relation=queryRelations?.relations?.get(it.pubUserId?:"");
                         // isLiked is true only when likedNoteIds contains this noteId; a missing
                         // list gives false.
                         it.isLiked=(likedList?.contains(it.noteId)?:false);
                        }
                        emit(list);
        }.catch{
            emit(null);
        }.onEach {
            var dataSize= it?.size?:0;
            if(!it.isNullOrEmpty()){
                // A full page means more may follow. For example, 20 notes leave hasNext true,
                // while 13 set it false.
                hasNext= dataSize>= 20;
                if(loadMore){
                    eventChannel.send(NoteEvent.SocialAddList(it));
                }else{
                    eventChannel.send(NoteEvent.SocialAllList(it));
                }
            }else{
                hasNext=false;
                // An empty first page clears the screen with SocialAllList(null). An empty
                // load-more page sends nothing.
                if(pageIndex==1)eventChannel.send(NoteEvent.SocialAllList(null));
            }
        }.launchIn(viewModelScope);
    }

    //关注
    fun toggleFollow(targetUserIdStr:String?,follow: Boolean, eventObj:String?) {
        // eventObj is echoed in every NoteRelation event, so the screen can match each result to
        // its request.
        if(targetUserIdStr.isNullOrEmpty()||eventObj.isNullOrEmpty()) return
        flow<NetworkResponse<FollowResponse>?>{
            var result=if(!follow) ApiClients.getCustomService()?.unfollowUser(TargetUserIdBody(targetUserIdStr)) else ApiClients.getCustomService()?.followUser(TargetUserIdBody(targetUserIdStr));
            emit(result);
        }.catch {
            emit(null);
        }.onStart {
            // The Loading event goes out before the request runs.
            eventChannel.send(NoteEvent.NoteRelation(Result.Loading,eventObj));
        }.onEach {
            if(it!=null&&it.isSuccess()){
                // The shared mutual state changes only on success, and before the Success event is
                // sent.
                FollowMutualNotifier.updateMutualState(targetUserIdStr,it.data?.relation);
                eventChannel.send(NoteEvent.NoteRelation(Result.Success(it.data),eventObj));
            }else{
                // A null result, from a thrown call or an absent service, reports "网络错误" with code
                // -1.
                eventChannel.send(NoteEvent.NoteRelation(Result.Error(it?.message?:"网络错误",it?.code?:-1),eventObj));
            }
        }.launchIn(viewModelScope)
    }

    //生成分享
    fun generateShareData(noteId:String?,event:NoteData?){
        viewModelScope.launch {
            try {
                // Loading is sent even for an empty noteId, and an Error follows right after it.
                eventChannel.send(NoteEvent.NoteShare(Result.Loading,null));
                if(noteId.isNullOrEmpty()){
                    eventChannel.send(NoteEvent.NoteShare(Result.Error("动态ID为空"),null));
                    return@launch
                }
                var result=ApiClients.getCustomService()?.generateShareData("USER_NOTE",noteId);
                if(result!=null&&result.isSuccess()){
                    var data=result.data?.shareData;
                    if(data!=null) {
                        // Only the success event carries the given note; every error event carries
                        // null.
                        eventChannel.send(NoteEvent.NoteShare(Result.Success(data),event));
                        return@launch
                    }
                }
                // This line is reached on a null or unsuccessful response, or when a response has
                // no shareData.
                eventChannel.send(NoteEvent.NoteShare(Result.Error(result?.message?:BaseApplication.getInstance().getString(AppResources.StringRes.networkError),result?.code?:-1),null));
            }catch (e:Exception){
                eventChannel.send(NoteEvent.NoteShare(Result.Error(BaseApplication.getInstance().getString(AppResources.StringRes.networkError)),null));
            }
        }
    }

    //点赞
    fun onClickLiked(item:NoteData?, position:Int){
        if(item==null)return;
        viewModelScope.launch {
            eventChannel.send(NoteEvent.Loading());
            try {
                //变更状态
                item.isLiked = !(item.isLiked ?: false);
                //更新数量
                item?.likedCount =
                    if (item?.isLiked == true) (item?.likedCount ?: 0) + 1 else (item?.likedCount
                        ?: 1) - 1;
                // The screen gets the flipped item before the request runs. For example, unliked
                // with 4 likes becomes liked with 5.
                eventChannel.send(NoteEvent.LikedItemClick(item,position));
                // The body sends the state after the flip, which is the state the user asked for.
                var body=("{\"entityId\":${"\""+item?.noteId+"\""},\"liked\":${item?.isLiked?:false}}").toRequestBody()
                var result=ApiManager.instance.noteApi?.likeNote(body);
                if(result!=null&&result.isSuccess()){
                   // The toast text follows the new state.
                   eventChannel.send(NoteEvent.Toast(BaseApplication.getInstance().getString(if((item.isLiked?:false)==true) AppResources.StringRes.liked else AppResources.StringRes.unliked)));
                }else{
                    //变更状态
                    item.isLiked = !(item?.isLiked ?: false);
                    //更新数量
                    item?.likedCount =
                        if (item?.isLiked == true) (item?.likedCount ?: 0) + 1 else (item?.likedCount
                            ?: 1) - 1;
                    // Flipping a second time restores the item. For example, liked with 5 likes
                    // goes back to unliked with 4, and the screen is told again.
                    eventChannel.send(NoteEvent.LikedItemClick(item,position));
                    eventChannel.send(NoteEvent.Toast(result?.message?:BaseApplication.getInstance().getString(AppResources.StringRes.networkError)));
                }
            }catch (e:Exception){
                // The request failed, so the local flip is undone as on a failed response.
                item.isLiked = !item.isLiked;
                // When the item reverts to unliked with a null count, the count becomes 1 - 1 = 0.
                item.likedCount = if (item.isLiked) (item.likedCount ?: 0) + 1 else (item.likedCount ?: 1) - 1;
                eventChannel.send(NoteEvent.LikedItemClick(item,position));
                eventChannel.send(NoteEvent.Toast(BaseApplication.getInstance().getString(AppResources.StringRes.networkError)));
            }
        }
    }

    //删除
    fun messageDelete(noteId:String?){
        if(noteId.isNullOrEmpty()) return
        // Runs on the IO dispatcher, unlike the other actions here.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                var body=("{\"entityId\":${"\""+noteId+"\""}}").toRequestBody()
                var result=ApiManager.instance.noteApi?.deleteNote(body);
                if(result!=null&&result.isSuccess()){
                    // Only the id is sent, so the screen must remove the note itself and may
                    // report its list back through updateNotes.
                    eventChannel.send(NoteEvent.ItemDelete(noteId));
                }
                else{
                    eventChannel.send(NoteEvent.Toast(result?.message?:BaseApplication.getInstance().getString(AppResources.StringRes.networkError)));
                }
            }catch (e:Exception){
                eventChannel.send(NoteEvent.Toast(BaseApplication.getInstance().getString(AppResources.StringRes.networkError)));
            }
        }
    }


    /** Keeps the list the screen shows after it removed or changed a note there. */
    fun updateNotes(list: List<NoteData>?) {
        // Stores a new mutable copy, so later changes to the caller's list don't show up here.
        // Passing null clears notes.
        notes = list?.toMutableList()
    }
}
