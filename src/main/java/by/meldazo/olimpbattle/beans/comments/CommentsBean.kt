package by.meldazo.olimpbattle.beans.comments

/** One comment of a tournament. */
class CommentsBean
