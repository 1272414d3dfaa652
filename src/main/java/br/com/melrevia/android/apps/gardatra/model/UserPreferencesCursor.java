/*
 * Writes UserPreferences entities into ObjectBox in two native collect calls, with property ids
 * taken from UserPreferences_. The first call sends four nullable strings and opens the put. The
 * second sends the other two strings, the lead id, the interest level converted to a number and
 * the show flag, then closes the put and returns the store id. That id is copied back into the
 * entity.
 */
package br.com.melrevia.android.apps.gardatra.model;

import br.com.melrevia.android.apps.gardatra.model.converter.InterestLevelTypeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class UserPreferencesCursor extends Cursor<UserPreferences> {
    private final static UserPreferences_.UserPreferencesIdGetter ID_GETTER = UserPreferences_.__ID_GETTER;

    private final static int __ID_message = UserPreferences_.message.id;
    private final static int __ID_mostSearchedModel = UserPreferences_.mostSearchedModel.id;
    private final static int __ID_mostSearchedPrice = UserPreferences_.mostSearchedPrice.id;
    private final static int __ID_mostSearchedCategory = UserPreferences_.mostSearchedCategory.id;
    private final static int __ID_mostSearchedColor = UserPreferences_.mostSearchedColor.id;
    private final static int __ID_interestLevel = UserPreferences_.interestLevel.id;
    private final static int __ID_showMostSearched = UserPreferences_.showMostSearched.id;
    private final static int __ID_referenceDateAnalysis = UserPreferences_.referenceDateAnalysis.id;
    private final static int __ID_leadId = UserPreferences_.leadId.id;

    /**
     * One converter per cursor instance, used only by put to turn the interest level into its
     * stored number.
     */
    private final InterestLevelTypeConverter interestLevelConverter = new InterestLevelTypeConverter();

    public UserPreferencesCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserPreferences_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserPreferences entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID (same as {@link #getId(Object)})
     */
    @Override
    public final long put(UserPreferences entity) {
        String message = entity.getMessage();
        // A zero id skips the slot, so a null message writes nothing.
        int __id1 = message != null ? __ID_message : 0;
        String mostSearchedModel = entity.getMostSearchedModel();
        int __id2 = mostSearchedModel != null ? __ID_mostSearchedModel : 0;
        String mostSearchedPrice = entity.getMostSearchedPrice();
        int __id3 = mostSearchedPrice != null ? __ID_mostSearchedPrice : 0;
        String mostSearchedCategory = entity.getMostSearchedCategory();
        int __id4 = mostSearchedCategory != null ? __ID_mostSearchedCategory : 0;

        // Flag 1 starts a two-call put, and the key is 0 because the real id is sent only in the
        // final call. This call takes four strings, so the remaining two go in the next one.
        collect400000(cursor, 0, 1, __id1, message, __id2, mostSearchedModel,
                __id3, mostSearchedPrice, __id4, mostSearchedCategory);

        String mostSearchedColor = entity.getMostSearchedColor();
        int __id5 = mostSearchedColor != null ? __ID_mostSearchedColor : 0;
        String referenceDateAnalysis = entity.getReferenceDateAnalysis();
        int __id9 = referenceDateAnalysis != null ? __ID_referenceDateAnalysis : 0;
        InterestLevelType interestLevel = entity.getInterestLevel();
        // Only a non-null level is converted; a null one keeps id 0 and is skipped, so the
        // converter never receives null.
        int __id6 = interestLevel != null ? __ID_interestLevel : 0;

        // Flag 2 ends the put. The lead id is always written, and the boolean goes in as 1 or 0.
        // With the entity's id as the key, 0 asks for a new id and any other value stores under
        // that id. For example, an entity with id 0, a null interest level and showMostSearched
        // true sends key 0, slot id 0 for the level, and 1 for the flag.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __id5, mostSearchedColor, __id9, referenceDateAnalysis, 0, null, 0, null, __ID_leadId, entity.getLeadId(), __id6, __id6 != 0 ? interestLevelConverter.convertToDatabaseValue(interestLevel).intValue() : 0,
                __ID_showMostSearched, entity.getShowMostSearched() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // Lets a later put of the same object update the stored row instead of inserting a copy.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<UserPreferences> {
        @Override
        public Cursor<UserPreferences> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserPreferencesCursor(tx, cursor, boxStore);
        }
    }
}
