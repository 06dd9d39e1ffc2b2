/*
 * Drives the RecyclerView on the discussion detail screen from a list of DetailItem rows, whose
 * type string picks a question, answer or loading layout. Binding attaches click handlers that
 * call the server through ApiRequest for voting, bookmarking and deleting, then replace or remove
 * the affected row and notify the adapter. Editing a question launches a separate activity, while
 * editing an answer is handed back to the hosting activity through EditAnswerListener, so the
 * activity passed in must implement that interface. The list is held by reference, so the caller
 * and the adapter see the same changes.
 */
package com.oz.discussion.discussiondetail;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.oz.base.BaseAdapter;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.discussion.EditDiscussionActivity;
import com.oz.discussion.ForumAnswer;
import com.oz.discussion.discussionlist.DiscussionItem;
import com.oz.home.views.BoundHolder;
import com.oz.ioe.R;
import com.oz.utils.DialogActionListener;
import com.oz.utils.MessageDialog;

import java.util.ArrayList;

public class DiscussionDetailAdapter extends BaseAdapter<DetailItem> {

  /**
   * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
   */
  public final int TYPE_QUESTION = 0, TYPE_ANSWER = 1, TYPE_LOADING = 2;
  EditAnswerListener editListener;

  public DiscussionDetailAdapter(Activity activity, ArrayList<DetailItem> items) {
    this.activity = activity;
    // The cast throws ClassCastException here if the activity does not implement
    // EditAnswerListener.
    this.editListener = (EditAnswerListener) this.activity;
    this.items = items;
  }

  /**
   * Sends an up or down vote ("1" or "-1") for the answer at position; on success the server
   * returns the updated answer, which replaces that row so its counts and rating redraw. The
   * position is the one captured at bind time, so the list must not have shifted before the
   * response arrives.
   */
  private void voteAnswer(final int position, String vote) {
    new ApiRequest().init(activity)
        .setCall(ApiClient.getApiService().rateAnswer(items.get(position).getAnswer().getAnswerId(), vote))
        .execute(new ApiCallback() {
          @Override
          public void onSuccess(JsonObject json) {
            ResponseTypes.DiscussionResponse response =
                ApiClient.getGson().fromJson(json, ResponseTypes.DiscussionResponse.class);
            // The row is rebuilt with the "answer" type so getItemViewType keeps it on the answer
            // layout.
            items.set(position, new DetailItem("answer", response.getResponse()));
            notifyItemChanged(position);
            notifyDataSetChanged();
          }

          @Override
          public void onError(String title, String message, int errorCode, JsonObject errorBody) {
            Toast.makeText(activity, title, Toast.LENGTH_SHORT).show();
          }
        });
  }

  /**
   * The editor receives the position and the question, wrapped in a DiscussionItem, serialised to
   * JSON with the shared Gson.
   * Only question rows call this.
   */
  private void openEditor(int position) {
    activity.startActivity(new Intent(activity, EditDiscussionActivity.class)
        .putExtra("pos", position)
        .putExtra("question", ApiClient.getGson().toJson(new DiscussionItem("forum", items.get(position).getQuestion()))));
  }

  /**
   * Asks for confirmation first; only on confirm is the delete request sent, with "DELETE" and the
   * question's forum id. A successful delete finishes the whole screen, since the question it
   * shows is gone.
   */
  private void confirmDeleteQuestion(final int position) {
    new MessageDialog(activity, "Are you sure you want to delete your question?", new DialogActionListener() {
      @Override
      public void onConfirm() {
        new ApiRequest().init(activity)
            .setCall(ApiClient.getApiService().deleteQuestion("DELETE",
                items.get(position).getQuestion().getForumId()))
            .execute(new ApiCallback() {
              @Override
              public void onSuccess(JsonObject json) {
                activity.finish();
              }

              @Override
              public void onError(String title, String message, int errorCode, JsonObject errorBody) {
                Toast.makeText(activity, title, Toast.LENGTH_SHORT).show();
              }
            });
      }

      @Override
      public void onCancel() {

      }
    })
        .show();
  }

  /**
   * Toggles the bookmark on the server; the response carries the updated question, which replaces
   * the row with a fresh "question" item so bind recolors the bookmark icon. On error the row is
   * left as it was.
   */
  private void toggleBookmark(final int position) {
    new ApiRequest().init(activity)
        .setCall(ApiClient.getApiService().setBookmark(items.get(position).getQuestion().getForumId()))
        .execute(new ApiCallback() {
          @Override
          public void onSuccess(JsonObject json) {
            ResponseTypes.DiscussionListResponse response =
                ApiClient.getGson().fromJson(json, ResponseTypes.DiscussionListResponse.class);
            items.set(position, new DetailItem("question", response.getResponse()));
            notifyItemChanged(position);
            notifyDataSetChanged();
          }

          @Override
          public void onError(String title, String message, int errorCode, JsonObject errorBody) {

          }
        });
  }

  private void confirmDeleteAnswer(final int position) {
    new MessageDialog(activity, "Are you sure you want to delete your answer?", new DialogActionListener() {
      @Override
      public void onConfirm() {
        // The item itself is captured rather than relying on the index, because rows may be added
        // or removed while the request is in flight.
        final DetailItem deletedItem = items.get(position);
        new ApiRequest().init(activity)
            .setCall(ApiClient.getApiService().deleteAnswer("DELETE",
                deletedItem.getAnswer().getAnswerId()))
            .execute(new ApiCallback() {
              @Override
              public void onSuccess(JsonObject json) {
                // indexOf matches by identity, since DetailItem does not override equals; e.g. if
                // the deleted answer was at 3 and row 1 was removed meanwhile, it is found at 2.
                // If it is no longer in the list, nothing is removed.
                int index = items.indexOf(deletedItem);
                if (index < 0) {
                  return;
                }
                items.remove(index);
                notifyItemRemoved(index);
                notifyDataSetChanged();
              }

              @Override
              public void onError(String title, String message, int errorCode, JsonObject errorBody) {
                Toast.makeText(activity, title, Toast.LENGTH_SHORT).show();
              }
            });
      }

      @Override
      public void onCancel() {

      }
    })
        .show();
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * The base class binding runs first, then the holder's concrete type decides which listeners to
   * attach. Every listener captures the bind-time position and acts on that index when clicked.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    super.onBindViewHolder(holder, position);
    if (holder instanceof QuestionDetailHolder) {
      final QuestionDetailHolder questionDetailHolder = (QuestionDetailHolder) holder;
      questionDetailHolder.bind(items.get(position).getQuestion());
      questionDetailHolder.iv_bookmark.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          toggleBookmark(position);
        }
      });
      questionDetailHolder.iv_menu.setVisibility(View.GONE);
      questionDetailHolder.iv_menu.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          final PopupMenu popup = new PopupMenu(activity, questionDetailHolder.iv_menu);
          //inflating menu from xml resource
          popup.getMenuInflater().inflate(R.menu.popup, popup.getMenu());
          //adding click listener
          popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            // Delete asks for confirmation and edit opens EditDiscussionActivity; returning true
            // marks the click as handled.
            @Override public boolean onMenuItemClick(MenuItem item) {
              if (item.getItemId() == R.id.menu_delete) {
                confirmDeleteQuestion(position);
              }
              if (item.getItemId() == R.id.menu_edit) {
                openEditor(position);
              }
              return true;
            }
          });
          //displaying the popup
          popup.show();
        }
      });
      questionDetailHolder.iv_thumbnail.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          questionDetailHolder.openThumbnail(activity);
        }
      });
    } else if (holder instanceof AnswerHolder) {
      final AnswerHolder holder_answer = (AnswerHolder) holder;
      // Alternate row backgrounds; the menu icon is tinted with the other color
      if (position % 2 == 0) {
        // Even positions get light gray rows with a white-tinted menu and odd positions the
        // reverse, e.g. position 2 is gray and position 3 white.
        holder_answer.cntn.setBackgroundColor(
            activity.getResources().getColor(R.color.lightgray));
        ViewCompat.setBackgroundTintList(holder_answer.iv_menu,
            ColorStateList.valueOf(activity.getResources().getColor(R.color.colorWhite)));
      } else {
        holder_answer.cntn.setBackgroundColor(
            activity.getResources().getColor(R.color.colorWhite));
        ViewCompat.setBackgroundTintList(holder_answer.iv_menu,
            ColorStateList.valueOf(activity.getResources().getColor(R.color.lightgray)));
      }
      holder_answer.bind(items.get(position).getAnswer());
      holder_answer.iv_menu.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          final PopupMenu popup = new PopupMenu(activity, holder_answer.iv_menu);
          //inflating menu from xml resource
          popup.getMenuInflater().inflate(R.menu.popup, popup.getMenu());
          //adding click listener
          popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override public boolean onMenuItemClick(MenuItem item) {
              if (item.getItemId() == R.id.menu_delete) {
                confirmDeleteAnswer(position);
              }
              if (item.getItemId() == R.id.menu_edit) {
                // Answer editing is handed to the activity, which receives the answer and its row
                // position.
                editListener.onEditAnswer(items.get(position).getAnswer(), position);
              }
              return true;
            }
          });
          //displaying the popup
          popup.show();
        }
      });
      holder_answer.iv_thumbnail.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          holder_answer.openImage(activity);
        }
      });
      holder_answer.iv_upvote.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Voting again with the current rating clears the highlight
          holder_answer.iv_downvote.setColorFilter(ContextCompat.getColor(holder_answer.view.getContext(),
              R.color.darker_gray), PorterDuff.Mode.SRC_IN);
          // The icons are recolored before the request returns, from the rating stored on the row:
          // if it is already "1" the up icon goes gray, otherwise green, and the down icon is
          // reset to gray either way. The server response then replaces the row.
          if (items.get(position).getAnswer().getMyRating().equals("1")) {
            holder_answer.iv_upvote.setColorFilter(ContextCompat.getColor(holder_answer.view.getContext(),
                R.color.darker_gray), PorterDuff.Mode.SRC_IN);
          } else {
            holder_answer.iv_upvote.setColorFilter(ContextCompat.getColor(holder_answer.view.getContext(),
                R.color.g_green), PorterDuff.Mode.SRC_IN);
          }
          voteAnswer(position, "1");
        }
      });
      holder_answer.iv_downvote.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Mirror of the up vote: a rating of "-1" clears the down icon to gray, anything else
          // turns it red, and the up icon is reset to gray.
          holder_answer.iv_upvote.setColorFilter(ContextCompat.getColor(holder_answer.view.getContext(),
              R.color.darker_gray), PorterDuff.Mode.SRC_IN);
          if (items.get(position).getAnswer().getMyRating().equals("-1")) {
            holder_answer.iv_downvote.setColorFilter(ContextCompat.getColor(holder_answer.view.getContext(),
                R.color.darker_gray), PorterDuff.Mode.SRC_IN);
          } else {
            holder_answer.iv_downvote.setColorFilter(ContextCompat.getColor(holder_answer.view.getContext(),
                R.color.g_red), PorterDuff.Mode.SRC_IN);
          }

          voteAnswer(position, "-1");
        }
      });
    }
  }

  @Override
  public int getItemViewType(int i) {
    // Maps the row's type string to a view type; e.g. "answer" gives 1, and any other string such
    // as "loading" gives 2.
    switch (items.get(i).getType()) {
      case "question":
        return TYPE_QUESTION;
      case "answer":
        return TYPE_ANSWER;
      default:
        return TYPE_LOADING;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case TYPE_QUESTION:
        return new QuestionDetailHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.row_discussion_detail, parent, false));
      case TYPE_ANSWER:
        return new AnswerHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.row_discussion_answer, parent, false));
      // Loading rows, and any unexpected view type, use a plain BoundHolder with no bound data.
      case TYPE_LOADING:
      default:
        return new BoundHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.row_loading, parent, false));
    }
  }

  /**
   * Implemented by the hosting activity, which receives the answer to edit and its row position.
   */
  interface EditAnswerListener {
    void onEditAnswer(ForumAnswer answer, int position);
  }
}
