/*
 * Holds one row of the discussion detail list: a type tag plus either a question or an answer,
 * depending on which constructor built it, while the other reference stays null.
 */
package com.oz.discussion.discussiondetail;

import com.oz.discussion.ForumAnswer;
import com.oz.discussion.discussionlist.DiscussionQuestion;

public class DetailItem {
  String type;
  DiscussionQuestion question;
  ForumAnswer answer;

  public DetailItem(String type, ForumAnswer answer) {
    this.type = type;
    this.answer = answer;
  }

  public DetailItem(String type, DiscussionQuestion question) {
    this.type = type;
    this.question = question;
  }

  public String getType() {
    return type;
  }

  public DiscussionQuestion getQuestion() {
    return question;
  }

  public ForumAnswer getAnswer() {
    return answer;
  }
}
