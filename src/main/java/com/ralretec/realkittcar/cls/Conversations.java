/*
 * Hands out voice clips one at a time from a fixed list of clip sequences, where each sequence is
 * an array of raw audio resource ids. The number of the current sequence is stored in shared
 * preferences under "cid", while the position inside it is kept only in a static field.
 * initConversations must run before getCurrent, because getCurrent indexes into the list. Each
 * getCurrent call returns the next clip. When a sequence runs out it moves to the next sequence,
 * and after the last one it wraps to the first.
 */
package com.ralretec.realkittcar.cls;

import com.ralretec.realkittcar.Home;
import com.ralretec.realkittcar.R;

import java.util.ArrayList;

public class Conversations {
    /**
     * Ordered clip sequences; a sequence's position in this list is the number stored as "cid".
     */
    private static ArrayList<int[]> sequences = new ArrayList<>();
    /**
     * Index of the next clip within the current sequence. It is not persisted, so a new process
     * resumes the stored sequence from its first clip.
     */
    private static int dialogIndex = 0;

    /**
     * Appends eight sequences, numbered 0 to 7 by the order of the add calls, without clearing the
     * list first, so a second call would append copies.
     */
    static void initConversations() {
        sequences.add(new int[]{
                R.raw.what_woudl_you_like_to_hear,
                R.raw.further_info_of_sylicon_valey,
                R.raw.no_reason_kitt_introduction,
                R.raw.im_not_quolified_to_overule_your_wishes,
                R.raw.as_you_mr_knight_put_autocruse_mode,
                R.raw.good_night});
        sequences.add(new int[]{
                R.raw.irresponsible_behavoiur_leave_my_doors_open,
                R.raw.a_little_consideration_would_be_a_biginning,
                R.raw.if_it_werent_for_me_i_would_be_missing,
                R.raw.our_mission,
                R.raw.i_supposed_so_after_all_we_are_only_human,
                R.raw.it_was_just_a_thought});
        sequences.add(new int[]{
                R.raw.slow_down_you_are_going_to_crash,
                R.raw.you_are_approching_a_dangerous_curve_amp3,
                R.raw.sorry_michael_that_makes_it_42_3_my_favour,
                R.raw.ahem,
                R.raw.really_why_is_that_the_young_lady,
                R.raw.really_michael_you_are_so_predictable});
        sequences.add(new int[]{
                R.raw.but_what_about_her_vehicle,
                R.raw.what_do_you_mean_we,
                R.raw.did_i_hear_wrong_or_did_you_say_toe,
                R.raw.michael_im_not_designed_to_be_a_toe_truck,
                R.raw.michael});
        sequences.add(new int[]{
                R.raw.i_have_some_alarming_news,
                R.raw.i_have_checked_my_circuits_my_alpha_is_malfunctioning,
                R.raw.michael_what_if_it_your_alpha_circute,
                R.raw.ok});
        sequences.add(new int[]{
                R.raw.we_michale_i_think_i_have_a_great_attention_in_that,
                R.raw.michael_i_detect_a_certain_tone_in_your_voice,
                R.raw.the_one_way_that_you_come_up_with_a_brillient_idea,
                R.raw.yes_michael});
        sequences.add(new int[]{
                R.raw.i_hate_to_bring_it_up_but_we_have_a_mission,
                R.raw.i_know_thats_what_worry_me,
                R.raw.sorry_the_alpha_circute_took_the_radio_too,
                R.raw.i_doubt_that_i_forget_it }
        );
        sequences.add(new int[]{
                R.raw.oklahoma_has_two_double_vowels_and_consenet,
                R.raw.yes,
                R.raw.it_was_your_idea_to_play,
                R.raw.i_see_but_to_what_purpose,
                R.raw.what_does_relax_mean,
                R.raw.ohh_how_very_unproductive,
                R.raw.why_what_happen_when_you_get_to_the_top,
                R.raw.then_why_clib_it,
                R.raw.well_tha_makes_lot_of_sense_about_word_game,
                R.raw.not_really_after_the_word_game_dont_get_yourself_injured,
                R.raw.of_course_i_care_afterall_i_was_programmed
        });
    }

    static int getCurrent(Home home) {
        // With an empty list this get throws, which is why initConversations must come first.
        int cid = LocalStore.getSPreference(home).getInt("cid", 0);
        // Example: cid 3 holds five clips, so with dialogIndex 5 this test fails. cid becomes 4
        // below, the first clip of sequence 4 is returned, 4 is stored, and dialogIndex ends at 1.
        if (sequences.get(cid).length > dialogIndex) {
            int current = sequences.get(cid)[dialogIndex];
            dialogIndex++;
            return current;
        } else if (sequences.size() > ++cid) {
            dialogIndex = 0;
            int current = sequences.get(cid)[dialogIndex];
            LocalStore.getSEditor(home).putInt("cid", cid).apply();
            dialogIndex++;
            return current;
        } else {
            // Past sequence 7 the cycle restarts at sequence 0 and stores that.
            cid = 0;
            dialogIndex = 0;
            int current = sequences.get(cid)[dialogIndex];
            LocalStore.getSEditor(home).putInt("cid", cid).apply();
            dialogIndex++;
            return current;
        }
    }
}
