/*
 * Describes the move from the conversations screen to one conversation as a NavDirections value
 * that carries an integer id and a nickname. Callers use the shared Companion instance, whose
 * factory method checks the nickname for null and builds a ConversationsConversation. The
 * navigation library then reads that object's action id and argument bundle. Two directions are
 * equal only when both the id and the nickname match, and the hash code mixes the same two fields.
 */
package com.garvefen.message.ui.conversations;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.garvefen.message.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationsFragmentDirections {

    private ConversationsFragmentDirections() {
    }

    public static final class ConversationsConversation implements NavDirections {
        public final int mobiId;
        public final String nickname;

        public ConversationsConversation(int mobiId, String nickname) {
            // A null nickname throws here at construction, so getArguments, equals and hashCode
            // can rely on a non-null value.
            Intrinsics.checkNotNullParameter(nickname, "nickname");
            this.mobiId = mobiId;
            this.nickname = nickname;
        }

        @Override
        public int getActionId() {
            return R.id.conversations_conversation;
        }

        /** The arguments under the keys ConversationFragmentArgs.fromBundle reads. */
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putInt("mobi_id", this.mobiId);
            result.putString("nickname", this.nickname);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ConversationsConversation)) {
                return false;
            } else {
                ConversationsConversation that = (ConversationsConversation) other;
                if (this.mobiId != that.mobiId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.nickname, that.nickname)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Weights the id by 31 before adding the nickname's hash. For example, id 2 gives 62
            // plus the nickname's hash, and a sum past the int range wraps around.
            return this.nickname.hashCode() + Integer.hashCode(this.mobiId) * 31;
        }

        @Override
        public String toString() {
            return "ConversationsConversation(mobiId=" + this.mobiId + ", nickname=" + this.nickname + ')';
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final NavDirections conversationsConversation(int mobiId, String nickname) {
            Intrinsics.checkNotNullParameter(nickname, "nickname");
            return new ConversationsFragmentDirections.ConversationsConversation(mobiId, nickname);
        }

        /**
         * Takes a marker argument that is ignored and delegates to the private constructor, which
         * lets the static Companion field below create the single instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final ConversationsFragmentDirections.Companion Companion = new ConversationsFragmentDirections.Companion(null);
}
