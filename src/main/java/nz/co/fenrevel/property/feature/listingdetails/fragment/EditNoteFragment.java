/*
 * Shows, adds, edits and deletes the user's note for one listing, taking the listing id and an
 * add-to-watchlist flag from the host activity's intent. The first onStart fetches the note, and
 * updateNoteUI sets mode to VIEW when a note with a positive id and text exists, otherwise ADD;
 * mode then drives which menu items show and whether the text field is editable. Saving and
 * deleting each build a cached Rx observable held in a field, so onResume can resubscribe after a
 * stop and still receive the one network result. A successful result posts sticky EventBus events,
 * then finishes the activity or redraws.
 */
package nz.co.fenrevel.property.feature.listingdetails.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.hadisatrio.optional.Optional;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.Collections;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.analytics.Event;
import nz.co.fenrevel.property.feature.base.analytics.Screen;
import nz.co.fenrevel.property.feature.base.ui.event.ListingsWatchlistStateChangedEvent;
import nz.co.fenrevel.property.feature.base.ui.event.NoteModifiedEvent;
import nz.co.fenrevel.property.feature.base.ui.fragment.base.AbstractFragment;
import nz.co.fenrevel.property.feature.base.util.ErrorUtil;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.property.feature.base.util.RxUtil;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager;
import nz.co.fenrevel.property.feature.listingdetails.R;
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponentHelper;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.request.SaveNoteRequest;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;
import nz.co.fenrevel.wrapper.model.response.NoteResponse;
import nz.co.fenrevel.eventcallback.retrofit.Retrofit1Callback;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

public final class EditNoteFragment extends AbstractFragment {
    @BindView(R.id.content_layout)
    ViewGroup contentLayout;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Stays UNINITIALISED until the fetch returns, with all three menu items hidden; VIEW shows
     * the text read-only with only Edit offered, ADD enables the field with Save, and EDIT offers
     * Delete as well as Save.
     */
    private enum MODE {UNINITIALISED, VIEW, ADD, EDIT}

    MODE mode = MODE.UNINITIALISED;
    private String listingId;
    /**
     * Note id from the last response, or null before one arrives; copied into every save request
     * and passed to the delete call.
     */
    private Integer noteId;
    @BindView(R.id.note_edittext)
    MaterialEditText editTextNote;

    @Inject
    FenreVelWrapper wrapper;

    @Inject
    WatchlistManager watchlistManager;

    @Inject
    Toaster toaster;

    @Inject
    Analytics analytics;

    /**
     * Pending save, cached so it runs once; non-null from createOrUpdateNote until the observer
     * handles its result, which is how onResume knows to reattach.
     */
    Observable<NoteResponse> updateNoteObservable;

    Observable<NoteResponse> deleteNoteObservable;

    /**
     * Read from the "add_to_wl" intent extra; when true, a save first adds the listing to the
     * watchlist.
     */
    private boolean addToWatchlist;
    /**
     * Set by the first updateView; because the instance is retained, later onStart calls see it
     * and redraw instead of refetching.
     */
    private boolean viewsInitialised = false;
    /**
     * Captured in onPrepareOptionsMenu so validateFields can toggle Save; null until the menu is
     * first prepared, which validateFields allows for.
     */
    private MenuItem saveMenuItem;
    /**
     * Holds the save and delete observers; each removes itself once it has handled a result, and
     * onDestroy disposes whatever remains.
     */
    CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the instance across configuration changes preserves mode, noteId and any pending
        // cached observable, which lets onStart skip the refetch and onResume reattach to an
        // in-flight request.
        setRetainInstance(true);
        // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu would not be
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    protected void inject() {
        ListingDetailsComponentHelper.create().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_note, container, false);
        // Binding assigns the view fields and attaches the text watcher that calls validateFields
        // on each edit.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    @SuppressLint("WrongThread")
    public void onStart() {
        super.onStart();

        // Passing null writes no text in any mode, so this only reapplies title, enabled state and
        // visibility for the current mode.
        if (viewsInitialised) {
            updateView(null);
        } else {
            Intent intent = getActivity().getIntent();

            addToWatchlist = intent.getBooleanExtra("add_to_wl", false);
            listingId = intent.getStringExtra("listing_id");

            // With no listing id nothing is fetched, so mode stays UNINITIALISED and every menu
            // item stays hidden.
            if (listingId != null && !listingId.isEmpty()) {
                progressBar.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);

                // Both callbacks check isAdded first, since the reply can arrive after the
                // fragment is detached, when getActivity() would return null.
                wrapper.getMyFenreVelApi().retrieveNote(listingId, Collections.emptyMap()).enqueue(new Retrofit1Callback<NoteResponse>() {
                    @Override
                    public void success(NoteResponse noteResponse, Response response) {
                        if (!isAdded()) return;
                        updateNoteUI(noteResponse);
                    }

                    @Override
                    public void failure(Response response, Throwable throwable) {
                        if (!isAdded()) return;
                        // A failed fetch logs the error, shows a toast and closes the activity
                        // rather than leaving the screen in UNINITIALISED mode.
                        Timber.e(ErrorUtil.getErrorMessage(response, throwable), "An error occurred downloading the note for listing id %s", listingId);
                        toaster.makeText(getActivity(), R.string.error_problem_talking, Toast.LENGTH_LONG).show();
                        getActivity().finish();
                    }
                });
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Only tracked on first creation, so a recreation with saved state does not count as
        // another screen view.
        if (savedInstanceState == null) {
            analytics.track(Screen.ScreenView.AddNote.INSTANCE);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // Tracked on every change, entering or leaving multi-window mode, tagged with this
        // screen's name.
        analytics.track(new Event.MultiWindowMode("edit-note"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any save or delete observer still attached so no callback reaches a destroyed
        // fragment.
        subscriptions.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // bindUntilEvent(STOP) disposes observers at onStop, so an unfinished save, or delete
        // below, is reattached here; cache() replays a result that arrived meanwhile, or joins the
        // running request, without a second network call.
        if (updateNoteObservable != null) {
            subscriptions.add(updateNoteObservable
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .subscribeWith(createUpdateNoteSubscriber()));
        }
        if (deleteNoteObservable != null) {
            subscriptions.add(deleteNoteObservable
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .subscribeWith(createDeleteNoteSubscriber()));
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        switch (mode) {
            case UNINITIALISED:
                menu.findItem(R.id.save_note_item).setVisible(false);
                menu.findItem(R.id.edit_note_item).setVisible(false);
                menu.findItem(R.id.delete_note_item).setVisible(false);
                break;
            case VIEW:
                menu.findItem(R.id.save_note_item).setVisible(false);
                menu.findItem(R.id.edit_note_item).setVisible(true);
                menu.findItem(R.id.delete_note_item).setVisible(false);
                break;
            case ADD:
                menu.findItem(R.id.save_note_item).setVisible(true);
                menu.findItem(R.id.edit_note_item).setVisible(false);
                menu.findItem(R.id.delete_note_item).setVisible(false);
                break;
            case EDIT:
                menu.findItem(R.id.save_note_item).setVisible(true);
                menu.findItem(R.id.edit_note_item).setVisible(false);
                menu.findItem(R.id.delete_note_item).setVisible(true);
                break;
        }

        // Looked up after the switch so validateFields can also disable a visible Save while the
        // field is empty.
        saveMenuItem = menu.findItem(R.id.save_note_item);
        validateFields();
    }

    void updateNoteUI(NoteResponse noteResponse) {
        // Example: noteId 7 with text gives VIEW; noteId 0 with text, a null noteId, or noteId 7
        // with no text all give ADD.
        final boolean hasNote = noteResponse != null && noteResponse.getNoteId() != null && noteResponse.getNoteId() > 0 && !TextUtils.isEmpty(noteResponse.getText());

        // A null response leaves no note id, matching the null allowance in the hasNote check above.
        noteId = noteResponse != null ? noteResponse.getNoteId() : null;

        mode = hasNote ? MODE.VIEW : MODE.ADD;

        // Re-runs onPrepareOptionsMenu so the menu matches the new mode.
        getActivity().supportInvalidateOptionsMenu();

        updateView(noteResponse);
    }

    private void updateView(@Nullable NoteResponse noteResponse) {
        // Text is written only when a response is passed: VIEW and EDIT show its text and ADD
        // clears the field; the 500-character limit set in ADD and EDIT matches the check in
        // saveNote.
        switch (mode) {
            case VIEW:
                toolbar.setTitle(getString(R.string.note));
                editTextNote.setEnabled(false);
                if (noteResponse != null) {
                    editTextNote.setText((noteResponse).getText());
                }
                break;
            case ADD:
                if (noteResponse != null) {
                    editTextNote.setText("");
                }
                editTextNote.setMaxCharacters(500);
                editTextNote.setEnabled(true);
                editTextNote.requestFocus();
                toolbar.setTitle(getString(R.string.add_note));
                break;
            case EDIT:
                toolbar.setTitle(getString(R.string.edit_note));
                editTextNote.setMaxCharacters(500);
                editTextNote.setEnabled(true);
                editTextNote.requestFocus();
                if (noteResponse != null) {
                    editTextNote.setText((noteResponse).getText());
                }
                break;
        }

        // Runs for every mode, including UNINITIALISED, which has no case above, so the spinner is
        // replaced by the content here.
        progressBar.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        viewsInitialised = true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_edit_note, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false for items not handled here so the activity or other handlers can process
        // them.
        boolean result = true;
        int id = item.getItemId();
        if (id == R.id.save_note_item) {
            saveNote();
        } else if (id == R.id.delete_note_item) {
            deleteNote();
        } else if (id == R.id.edit_note_item) {
            enterEditMode();
        } else {
            result = false;
        }
        return result;
    }

    /**
     * updateView(null) keeps the text shown in VIEW mode and only makes it editable, so the user
     * edits the existing note.
     */
    private void enterEditMode() {
        mode = MODE.EDIT;
        getActivity().supportInvalidateOptionsMenu();
        updateView(null);
    }

    /**
     * Clears any earlier field error, then rejects empty text with a toast and text over 500
     * characters with an error on the field; for example, 501 characters never reaches the
     * network.
     */
    public void saveNote() {
        editTextNote.setError(null);

        String note = editTextNote.getText().toString();

        if (TextUtils.isEmpty(note)) {
            toaster.makeText(getActivity(), getString(R.string.note_empty_error), Toast.LENGTH_LONG).show();
            return;
        } else if (note.length() > 500) {
            editTextNote.setError(getString(R.string.note_too_long_error));
            return;
        }

        createOrUpdateNote();
    }

    private void deleteNote() {
        Timber.d("deleteNote");

        showProgressDialog(getString(R.string.deleting_note));

        // cache() makes the request run at most once for any number of subscribers; keeping it in
        // the field lets onResume reattach after a stop.
        deleteNoteObservable = wrapper.getMyFenreVelApi()
            .deleteNoteRx(listingId, noteId, 0)
            .map(Response::body)
            .compose(RxUtil.applySchedulers())
            .cache();

        subscriptions.add(deleteNoteObservable
            .compose(bindUntilEvent(FragmentEvent.STOP))
            .subscribeWith(createDeleteNoteSubscriber()));
    }

    private void createOrUpdateNote() {
        Timber.d("createOrUpdateNote");

        showProgressDialog(getString(R.string.saving_note));

        // Built once from the current text, listingId and noteId, so edits made after pressing
        // Save are not included.
        final SaveNoteRequest saveNoteRequest = new SaveNoteRequest();
        saveNoteRequest.setNoteId(noteId);
        saveNoteRequest.setListingId(listingId);
        saveNoteRequest.setText(editTextNote.getText().toString());

        // When requested, the listing is added to the watchlist first; a failed add aborts the save.
        final Observable<Optional<GenericResponse>> watchlistObservable = addToWatchlist ? createWatchlistObservable().map(Optional::of) : Observable.just(Optional.<GenericResponse>absent());

        // An absent Optional means no watchlist call was made and the save goes ahead; a present
        // but unsuccessful response becomes an AddToWatchlistException carrying its description,
        // which onError shows to the user.
        updateNoteObservable = watchlistObservable.flatMap(genericResponseOptional -> {
            if (genericResponseOptional.isPresent() && !genericResponseOptional.get().isSuccess()) {
                String responseMessage = genericResponseOptional.isPresent() ? genericResponseOptional.get().getDescription() : null;
                return Observable.error(new AddToWatchlistException(responseMessage));
            }

            // The save only starts after the watchlist step emits, so the two calls run in
            // sequence.
            return wrapper.getMyFenreVelApiRx()
                .flatMap(api -> api.createOrUpdateNoteRx(saveNoteRequest))
                .map(Response::body);
        })
        .compose(RxUtil.applySchedulers())
        .cache();

        subscriptions.add(updateNoteObservable
            .compose(bindUntilEvent(FragmentEvent.STOP))
            .subscribeWith(createUpdateNoteSubscriber()));
    }

    /**
     * Builds the observer for a save; the same factory serves the first subscription and any
     * reattachment in onResume.
     */
    private DisposableObserver<NoteResponse> createUpdateNoteSubscriber() {
        return new DisposableObserver<NoteResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull NoteResponse noteResponse) {
                boolean success = noteResponse.isSuccess();

                // These run before the isAdded check so the watchlist model and other screens
                // learn of the save even if this fragment is detached; the listing is marked
                // watched on every successful save, whether or not addToWatchlist was set.
                if (success) {
                    watchlistManager.getWatchlistModel().addToWatchlist(listingId);
                    EventBus.getDefault().postSticky(new NoteModifiedEvent.Added(listingId, noteResponse.getNoteId(), noteResponse.getText()));
                    EventBus.getDefault().post(new ListingsWatchlistStateChangedEvent(listingId, true));
                }

                hideProgressDialog();

                if (!FragmentUtil.isAdded(EditNoteFragment.this)) {
                    return;
                }

                if (success) {
                    toaster.makeText(getActivity(), getString(R.string.note_saved), Toast.LENGTH_SHORT).show();

                    // A resumed fragment closes the activity; otherwise the response is shown
                    // through updateNoteUI.
                    if (!isResumed()) {
                        updateNoteUI(noteResponse);
                    } else {
                        getActivity().finish();
                    }

                } else {
                    toaster.makeText(getActivity(), noteResponse.getDescription(), Toast.LENGTH_SHORT).show();
                }

                // Removing the observer and clearing the field stop onResume from subscribing
                // again and replaying this same result.
                subscriptions.remove(this);
                updateNoteObservable = null;
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                Timber.e(e);
                if (!FragmentUtil.isAdded(EditNoteFragment.this)) {
                    return;
                }
                hideProgressDialog();
                subscriptions.remove(this);
                updateNoteObservable = null;
                if (e instanceof AddToWatchlistException && e.getMessage() != null) {
                    toaster.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    toaster.makeText(getActivity(), getString(R.string.error_generic_api), Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    /**
     * Emits the body of the add-to-watchlist response; used only when addToWatchlist is set.
     */
    private Observable<GenericResponse> createWatchlistObservable() {
        return wrapper.getMyFenreVelApiRx()
            .flatMap(api -> api.addToWatchlistRx(listingId))
            .map(Response::body);
    }

    /**
     * Lets onError tell a rejected watchlist add apart from other failures and carry the server's
     * description.
     */
    private class AddToWatchlistException extends Exception {
        public AddToWatchlistException(String message) {
            super(message);
        }
    }

    /**
     * Same flow as createUpdateNoteSubscriber, but success posts a sticky
     * NoteModifiedEvent.Deleted and leaves the watchlist unchanged; when not resumed, the delete
     * response itself is passed to updateNoteUI and decides the new mode.
     */
    public DisposableObserver<NoteResponse> createDeleteNoteSubscriber() {
        return new DisposableObserver<NoteResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull NoteResponse noteResponse) {
                boolean success = noteResponse.isSuccess();

                if (success) {
                    EventBus.getDefault().postSticky(new NoteModifiedEvent.Deleted(listingId));
                }

                hideProgressDialog();

                if (!FragmentUtil.isAdded(EditNoteFragment.this)) {
                    return;
                }

                if (success) {
                    toaster.makeText(getActivity(), getString(R.string.note_deleted), Toast.LENGTH_SHORT).show();

                    if (!isResumed()) {
                        updateNoteUI(noteResponse);
                    } else {
                        getActivity().finish();
                    }

                } else {
                    toaster.makeText(getActivity(), noteResponse.getDescription(), Toast.LENGTH_SHORT).show();
                }

                subscriptions.remove(this);
                deleteNoteObservable = null;
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                if (!FragmentUtil.isAdded(EditNoteFragment.this)) {
                    return;
                }
                hideProgressDialog();
                subscriptions.remove(this);
                deleteNoteObservable = null;
                // Every failure shows the generic API error.
                toaster.makeText(getActivity(), R.string.error_generic_api, Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * Called by the text watcher on each edit and from onPrepareOptionsMenu; Save is enabled for
     * any non-empty text, with the 500-character limit left to saveNote.
     */
    @OnTextChanged(R.id.note_edittext)
    public void validateFields() {
        boolean enabled = editTextNote.getText().length() != 0;
        if (saveMenuItem != null) {
            saveMenuItem.setEnabled(enabled);
        }
    }
}
