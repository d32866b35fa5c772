image f1.png
width 120
height 120
spread 60 60
size 48 48
velocityX 80 160
velocityY 80 160
